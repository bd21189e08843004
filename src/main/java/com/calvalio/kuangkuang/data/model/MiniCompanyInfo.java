/*
 * Read-only company name and logo address; the class never assigns them, so both getters return
 * null until the fields are filled reflectively.
 */
package com.calvalio.kuangkuang.data.model;

/**
 * 公司简要信息
 */
public class MiniCompanyInfo {

    private String company_name;
    private String company_logo_url;

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_logo_url() {
        return company_logo_url;
    }
}
