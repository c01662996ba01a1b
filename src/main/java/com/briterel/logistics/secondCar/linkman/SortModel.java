/*
 * Plain holder for one brand's display name and its group letter; PinyinComparator and SortAdapter
 * read both, and the letter's first character decides the group.
 */
package com.briterel.logistics.secondCar.linkman;

/**
 * 按拼音首字母排序的品牌条目：名称和所在的字母分组（A-Z，其它为“@”）
 */
public class SortModel {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
