/*
 * Lets greenDAO store a List of RuleTxt in one String column, writing it as JSON through GsonUtils
 * on save.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RuleConverter implements PropertyConverter<List<RuleTxt>, String> {

    @Override
    public List<RuleTxt> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type, so each item parses as RuleTxt rather
        // than a generic map.
        return GsonUtils.gsonToBean(databaseValue, new TypeToken<List<RuleTxt>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<RuleTxt> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
