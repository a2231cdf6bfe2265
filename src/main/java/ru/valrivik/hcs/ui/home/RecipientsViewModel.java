/*
 * Holds the current house's recipient list as LiveData for RecepientsFragment. The house is read
 * once from the application at construction, and refresh republishes its recipients. refresh also
 * runs in the constructor, so the list is set before any observer attaches. The class is marked
 * deprecated.
 */
package ru.valrivik.hcs.ui.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.valrivik.hcs.Event;
import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationRecepient;
import ru.valrivik.hcs.infrastructure.HcsApp;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.ui.BaseViewModel;

@Deprecated
public class RecipientsViewModel extends BaseViewModel {
    private MutableLiveData<ApplicationEntityList<ApplicationRecepient>> mRecepients = new MutableLiveData<>();
    private MutableLiveData<Event<String>> mShowRecepientEvent = new MutableLiveData<>();
    private IApplicationHouse mAppHouse;

    public RecipientsViewModel(Application app){
        super(app);
        mAppHouse = ((HcsApp)app).getCurrentHouse();
        refresh();
    }

    public LiveData<ApplicationEntityList<ApplicationRecepient>> getRecepients() {
        return mRecepients;
    }

    public MutableLiveData<Event<String>> getShowRecepientEvent() {
        return mShowRecepientEvent;
    }

    public void refresh(){
        // setValue publishes synchronously and must run on the main thread, so a caller can read
        // the new list right after this call.
        mRecepients.setValue(mAppHouse.getRecepients());
    }
}
