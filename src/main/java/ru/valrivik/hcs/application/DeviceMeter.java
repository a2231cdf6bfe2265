/*
 * Physical meter that keeps its initial reading apart from the regular readings and links each
 * regular reading to the one before it, the first one to the initial reading. Loading, creating
 * and deleting readings all maintain that chain.
 */
package ru.valrivik.hcs.application;

import ru.valrivik.hcs.Constants.MeterTypes;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.MeterDto;
import ru.valrivik.hcs.dto.ReadingDto;
import ru.valrivik.hcs.interfaces.IApplication;

public class DeviceMeter extends ApplicationAbstractMeter {

    public DeviceMeter(IApplication application, String userId, long keyId, MeterDto meter, DataSource dataSource) {
        super(application, userId, keyId, meter, dataSource);
        mDto.MeterTypeId = MeterTypes.Simple;
    }

    public void addReading(DeviceReading reading) {
        // Readings are expected in date order: each regular one links to the last one held, or to
        // the initial reading when none is.
        reading.setMeter(mDto.Id);
        if (reading.isInitial()) {
            mInitialReading = reading;
        } else {
            if (mReadings.size() > 0) {
                reading.mPrevReading = mReadings.get(mReadings.size() - 1);
            } else {
                if (mInitialReading != null) {
                    reading.mPrevReading = mInitialReading;
                }
            }
            mReadings.add(reading);
        }
    }

    @Override
    public ApplicationBaseReading createReading(ReadingDto reading) {
        ApplicationBaseReading virtualReading = super.createReading(reading);
        // An initial reading is taken out of the regular list and held separately.
        if (virtualReading.isInitial()) {
            mReadings.remove(virtualReading);
            mInitialReading = virtualReading;
            // The first regular reading, if any, now counts from the new initial reading.
            if (mReadings.size() > 0)
                mReadings.get(0).setPrevReading(mInitialReading);
        } else {
            // The code treats the last element as the new reading, so a single element means it is
            // the only regular one.
            if (mReadings.size() == 1) {
                if (mInitialReading != null) {
                    virtualReading.setPrevReading(mInitialReading);
                }
            } else {
                boolean inserted = false;
                // The scan stops before that last element. Example: [1 Mar, 20 Mar, new 10 Mar]
                // matches 20 Mar at index 1, which now points to 10 Mar; 10 Mar moves to index 1
                // and points to 1 Mar.
                for (int i = 0; i < mReadings.size()-1; i++) {
                    if (virtualReading.getDate().compareTo(mReadings.get(i).getDate()) == -1) {
                        mReadings.get(i).setPrevReading(virtualReading);
                        mReadings.remove(virtualReading);
                        if (i > 0) {
                            virtualReading.setPrevReading(mReadings.get(i - 1));
                        } else {
                            if (mInitialReading != null) {
                                virtualReading.setPrevReading(mInitialReading);
                            }
                        }
                        mReadings.add(i, virtualReading);
                        inserted = true;
                        break;
                    }
                }
                // No later reading was found: the new one stays last and follows the one before
                // it.
                if (!inserted && mReadings.size()-2 >= 0) {
                    virtualReading.setPrevReading(mReadings.get(mReadings.size() - 2));
                }
            }
        }
        return virtualReading;
    }

    @Override
    public void deleteReading(ReadingDto reading) {
        for(int i=0;i<mReadings.size();i++) {
            if (mReadings.get(i).getId().equalsIgnoreCase(reading.Id)) {
                // The next reading inherits the deleted one's previous link, so the chain closes
                // over the gap before the base class removes it.
                if (i < mReadings.size() - 1) {
                    mReadings.get(i + 1).setPrevReading(mReadings.get(i).getPrevReading());
                }
            }
        }
        super.deleteReading(reading);
    }
}
