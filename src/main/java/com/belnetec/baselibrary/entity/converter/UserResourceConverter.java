/*
 * Lets greenDAO store a List of UserResource in one String column, writing it as JSON through
 * GsonUtils on save.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserResourceConverter implements PropertyConverter<List<UserResource>, String> {

    @Override
    public List<UserResource> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken carries the element type past erasure, so Gson builds
        // UserResource objects for each entry.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<UserResource>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<UserResource> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
