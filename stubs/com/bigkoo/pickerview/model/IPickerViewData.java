// Stand-in for the unserved com.bigkoo.pickerview library: an option item that gives its own label
// (items that don't implement it are shown by toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
