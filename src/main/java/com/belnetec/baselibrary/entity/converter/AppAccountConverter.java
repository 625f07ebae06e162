/*
 * Lets greenDAO store a List of AppAccount in one String column, writing it as JSON through
 * GsonUtils on save.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AppAccountConverter implements PropertyConverter<List<AppAccount>, String> {

    @Override
    public List<AppAccount> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type, which erasure would drop from a plain
        // List class.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<AppAccount>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AppAccount> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
