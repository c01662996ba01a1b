/*
 * Orders brand entries by group letter with the "@" group last, then by the pinyin initials of the
 * names compared in lower case. For example, groups "@" and "A" return 1 at the first test, so "@"
 * sorts after "A" whatever the names are.
 */
package com.briterel.logistics.secondCar.linkman;

import java.util.Comparator;

/**
 * 按字母分组排序，“@”组（非字母开头）排在最后；同组内按拼音首字母串排序
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "@".equals(o1.getSortLetters());
        boolean other2 = "@".equals(o2.getSortLetters());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // String compareTo is case sensitive, so group letters must share one case to sort
        // alphabetically.
        int letters = o1.getSortLetters().compareTo(o2.getSortLetters());
        if (letters != 0) {
            return letters;
        }
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).toLowerCase().compareTo(parser.getSelling(o2.getName()).toLowerCase());
    }
}
