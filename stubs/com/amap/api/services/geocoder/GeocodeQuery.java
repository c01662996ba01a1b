// Stand-in for the AMap search SDK (search needs AMap's servers): the place name to find the point
// of, and the city to search in (null or empty for the whole country).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
