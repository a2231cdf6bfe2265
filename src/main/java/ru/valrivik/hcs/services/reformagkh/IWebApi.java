/*
 * Retrofit declarations for a house registry: a house search that returns the raw body as a
 * string, and two JSON endpoints for a house's organization and its profile. The nested classes
 * are plain Gson targets whose field names must match the JSON keys. Every endpoint has an
 * absolute URL, which Retrofit uses as given instead of the client's base URL.
 */
package ru.valrivik.hcs.services.reformagkh;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IWebApi {

    /**
     * A Call<String> result needs the scalars converter, so this method works only through a
     * ReformaGkhWebClient built with useGson false.
     */
    @GET("https://www.reformagkh.ru/search/houses")
    Call<String> findHouses(
            @Query("query") String query,
            @Query("mh") String mh,
            @Query("limit") int limit);

    /**
     * These headers are fixed on each request, and the JSON result needs a client built with
     * useGson true.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json;charset=utf-8",
            "Accept-Language: ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7"
    })
    @GET("https://api.reformagkh.ru/mobile/organization/{houseId}/profile")
    Call<ResponseOrganization> getOrganization(@Path("houseId") int houseId);


    @Headers({
            "Accept: application/json",
            "Content-Type: application/json;charset=utf-8",
            "Accept-Language: ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7"
    })
    @GET("https://api.reformagkh.ru/mobile/house/{houseId}/profile")
    Call<ResponseHouseProfile> getProfile(@Path("houseId") int houseId);


    /**
     * Empty base class shared by both JSON response types.
     */
    class BaseResponse {
    }

    class HouseSummary {
        public String address;
        public String managementOrganization;
        public int houseId;
    }

    class HouseEmbeded {
        public HouseSummary house;
    }

    class ContactItem {
        public String title;
        public String phone;
    }

    class HouseContacts {
        public String title;
        public List<ContactItem> contacts;
    }

    class OrganizationLicense {
        public String licenseNumber;
        public String licenseIssuingAuthority;
        public String licenseReceiptDate;
    }

    class ManagementOrganization {
        public int id;
        public String name;
        public String dateStart;
        public int housesInManagement;
        public String address;
    }

    class SectionEntryData {
        public String parameter;
        public String value;
    }

    class SectionEntry {
        public String entryType;
        public SectionEntryData entryData;
    }

    class Section {
        public String title;
        public List<SectionEntry> entries;
    }

    /**
     * GkhInfo also saves this class to disk with Gson, so its field names serve as keys both for
     * the web response and for the cached file. Gson leaves absent keys as null objects and zero
     * numbers, so check lists and nested objects before use.
     */
    class ResponseHouseProfile extends BaseResponse {
        public int houseId;
        public List<Section> sections;
        public List<HouseContacts> contacts;
        public ManagementOrganization managementOrganization;
        /**
         * The field name must stay _embedded to match the JSON key Gson reads it from.
         */
        public HouseEmbeded _embedded;
    }

    class ResponseOrganization extends BaseResponse {
        public int organizationId;

        public String nameShort;
        public String nameFull;
        public String ogrn;
        public String inn;
        public String okopf;
        public String legalAddress;
        public String postAddress;
        public String actualAddress;

        public String phone;
        public String email;
        public String employee;
        public String workTime;
        public String site;
        public String rgkhSite;
        public int housesInManagement;
        public float housesAreaInManagement;
        /**
         * Gson fills this list from a key spelled licences, as the field name stands.
         */
        public List<OrganizationLicense> licences;

    }
}
