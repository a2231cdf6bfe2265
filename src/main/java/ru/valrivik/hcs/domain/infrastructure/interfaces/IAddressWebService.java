/*
 * Retrofit declarations for read-only address lookups: countries, regions within a country, and
 * cities filtered by country plus an optional region and name. The three getCities overloads hit
 * the same path and differ only in which query parameters they send.
 */
package ru.valrivik.hcs.domain.infrastructure.interfaces;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.valrivik.hcs.data.models.City;
import ru.valrivik.hcs.data.models.Country;
import ru.valrivik.hcs.data.models.Region;

public interface IAddressWebService {

    @GET("/api/Address/Countries")
    Call<List<Country>> getCountries();

    @GET("/api/Address/Regions")
    Call<List<Region>> getRegions(@Query("CountryId") int countryId);

    @GET("/api/Address/Cities")
    Call<List<City>> getCities(
            @Query("CountryId") int countryId,
            @Query("RegionId") int regionId,
            @Query("Name") String cityName);

    @GET("/api/Address/Cities")
    Call<List<City>> getCities(@Query("CountryId") int countryId);

    @GET("/api/Address/Cities")
    Call<List<City>> getCities(@Query("CountryId") int countryId, @Query("Name") String cityName);
}
