package com.example.tap_pc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 资质
 */
public class CounselorAptitudeEntity implements Serializable{

    public String counselorId;//心理咨询师ID
    public int audit;//审核状态
    /**
     * Certificate URLs are held as a single string, both here and for the originals.
     */
    public String certificateUrls;//资格证书
    public String originalCertificateUrls;//资格证书原图
    public String rankName;//级别
    public String bookingInstructions;//预约说明
    /**
     * tagNames is one string while tagsIds is a list of strings.
     */
    public String tagNames;//标签
    public List<String> tagsIds;//标签IDS
}
