/*
 * Lets greenDAO keep a GoddessCertInfo in one String column, writing it as JSON through GsonUtils
 * on save and parsing that JSON back into the same class on load.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.certification.GoddessCertInfo;
import com.belnetec.devpkg.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GoddessCertificationConverter implements PropertyConverter<GoddessCertInfo, String> {
    @Override
    public GoddessCertInfo convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, GoddessCertInfo.class);
    }

    @Override
    public String convertToDatabaseValue(GoddessCertInfo entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
