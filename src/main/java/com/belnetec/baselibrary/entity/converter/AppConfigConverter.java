/*
 * Lets greenDAO keep an AppConfig in one String column: convertToDatabaseValue writes it as JSON
 * through GsonUtils and convertToEntityProperty parses that JSON back.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.appconfig.AppConfig;
import com.belnetec.devpkg.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AppConfigConverter implements PropertyConverter<AppConfig, String> {
    @Override
    public AppConfig convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue,AppConfig.class);
    }

    @Override
    public String convertToDatabaseValue(AppConfig entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
