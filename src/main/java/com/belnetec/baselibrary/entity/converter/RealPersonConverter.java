/*
 * Lets greenDAO keep a CertificationInfo.RealCertDataBean in one String column, writing it as JSON
 * through GsonUtils on save and parsing it back into the nested bean class on load.
 */
package com.belnetec.baselibrary.entity.converter;

import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.devpkg.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RealPersonConverter implements PropertyConverter<CertificationInfo.RealCertDataBean, String> {
    @Override
    public CertificationInfo.RealCertDataBean convertToEntityProperty(String databaseValue) {
        return GsonUtils.gsonToBean(databaseValue, CertificationInfo.RealCertDataBean.class);
    }

    @Override
    public String convertToDatabaseValue(CertificationInfo.RealCertDataBean entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}
