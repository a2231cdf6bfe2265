/*
 * Groups the program's integer and string codes into nested holder classes, one per kind: tariffs,
 * service types, send channels, meter types, resources, platforms, entities, CRUD operations and
 * sync results. All of these values are compile-time constants, so they are inlined wherever they
 * are read. Changing a number therefore alters any stored or exchanged data that holds the old
 * code.
 */
package ru.valrivik.hcs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    /**
     * With SOURCE retention the compiler discards this annotation, and it declares no elements, so
     * it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Tariffs {
    }

    /**
     * Codes run from 1 to 4, with no 0, so a zeroed int matches no tariff type.
     */
    public static class TariffTypes {
        public static final int Fourth = 4;
        public static final int One = 1;
        public static final int Three = 3;
        public static final int Two = 2;
    }

    public static class TariffSources {
        public static final int Smart = 1;
        public static final int User = 2;
    }

    public static class ServiceTypes {
        public static final int Housing = 1;
        public static final int Municipal = 2;
    }

    public static class SendTypes {
        public static final int Email = 2;
        public static final int Sms = 1;
    }

    /**
     * Like Tariffs, this annotation is dropped at compile time and carries no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Meters {
    }

    /**
     * HcsService.getMeterNameByResource checks these fields. Renumbering here changes which meter
     * name is chosen.
     */
    public static class MeterTypes {
        public static final int Simple = 1;
        public static final int VirtualFormula = 2;
        public static final int VirtualSewerage = 4;
        public static final int VirtualSum = 3;
    }

    /**
     * HcsService.getMeterNameByResource names resource ids 1 to 5 and 10. There, SEWERAGE (6),
     * SUMMATOR (7) and CALCULATOR (100) are never matched by resource id; only the meter type
     * selects those names.
     */
    public static class Resources {
        /**
         * HcsService.getMeterNameByResource returns its own longer labels rather than these
         * METER_NAME strings. For example, it returns "Счетчик холодной воды" for resource 1,
         * where this class holds "Холодная вода".
         */
        public static final int METER_CALCULATOR = 100;
        public static final int METER_COLD_WATER = 1;
        public static final int METER_CUSTOM = 10;
        public static final int METER_ELECTRICITY = 3;
        public static final int METER_GAS = 4;
        public static final int METER_HEAT = 5;
        public static final int METER_HOT_WATER = 2;
        public static final String METER_NAME_CALCULATOR = "Формула";
        public static final String METER_NAME_COLD_WATER = "Холодная вода";
        public static final String METER_NAME_CUSTOM = "Пользовательский";
        public static final String METER_NAME_ELECTRICITY = "Электроэнергия";
        public static final String METER_NAME_GAS = "Газ";
        public static final String METER_NAME_HEAT = "Тепло";
        public static final String METER_NAME_HOT_WATER = "Горячая вода";
        public static final String METER_NAME_SEWERAGE = "Водоотведение";
        public static final String METER_NAME_SUMMATOR = "Сумматор";
        public static final String METER_NAME_UNKNOWN = "Неизвестный счетчик";
        public static final int METER_SEWERAGE = 6;
        public static final int METER_SUMMATOR = 7;
        /**
         * Zero is the only resource code that no real meter kind uses.
         */
        public static final int METER_UNKNOWN = 0;
    }

    public static class Platforms {
        public static final int Android = 2;
    }

    /**
     * Entity codes run from 1 to 9 and include no 0.
     */
    public static class Entities {
        public static final int Account = 8;
        public static final int House = 2;
        public static final int Meter = 3;
        public static final int MeterReading = 4;
        public static final int Recepient = 5;
        public static final int RecepientMeter = 6;
        public static final int Service = 7;
        public static final int Tariff = 9;
        public static final int User = 1;
    }

    /**
     * None is 0, so an int field that was never set reads as no pending operation.
     */
    public static class CrudOperations {
        public static final int Create = 1;
        public static final int Delete = 3;
        public static final int None = 0;
        public static final int Update = 2;
    }

    /**
     * OK is 0 and each failure kind has its own nonzero code, so a caller can test for success by
     * comparing the result with zero.
     */
    public static class SyncResults {
        public static final int ERROR = 1;
        public static final int NETWORK_ERROR = 2;
        public static final int OK = 0;
        public static final int SERVER_ERROR = 3;
    }
}
