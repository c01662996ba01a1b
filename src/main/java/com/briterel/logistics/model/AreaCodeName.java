/*
 * Fixed code/name pair for one district in a picker; the picker shows the name through
 * getPickerViewText, while the caller keeps the code.
 */
package com.briterel.logistics.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 区县：地址编码与名称，城市选择器第三级的一项
 */
public class AreaCodeName implements IPickerViewData {
    private String code;
    private String name;

    public AreaCodeName(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
