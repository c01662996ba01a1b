// Stand-in for the AMap search SDK (search needs AMap's servers): the words typed, and the city to
// search in (null or empty for the whole country).
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
