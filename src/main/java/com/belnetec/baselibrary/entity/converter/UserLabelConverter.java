/*
 * Lets greenDAO store a List of UserLabel in one String column, writing it as JSON through
 * GsonUtils on save.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserLabelConverter implements PropertyConverter<List<UserLabel>, String> {


    @Override
    public List<UserLabel> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken carries the element type past erasure, so Gson builds UserLabel
        // objects for each entry.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<UserLabel>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<UserLabel> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
