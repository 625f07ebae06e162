/*
 * Lets greenDAO keep a ScanFaceResult.AuditDataBean in one String column, writing it as JSON
 * through GsonUtils on save and parsing it back into the nested bean class on load.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.certification.ScanFaceResult;
import com.belnetec.devpkg.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AuditDataConverter implements PropertyConverter<ScanFaceResult.AuditDataBean, String> {
    @Override
    public ScanFaceResult.AuditDataBean convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, ScanFaceResult.AuditDataBean.class);
    }

    @Override
    public String convertToDatabaseValue(ScanFaceResult.AuditDataBean entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
