/*
 * Holds fixed option lists used by the app: nickname strings, avatar image entries, family role
 * names for both sides of a relationship, and three sets of evaluation phrases. All of them are
 * public static arrays that are not final. Any code can replace an array or change its entries,
 * and every later reader sees the change.
 */
package com.example.tap_pc.entity;

/**
 * Has no instance state and no methods; it is only read through its static fields.
 */
public class ConfigurationData {

    /**
     * 个人信息默认头像
     */
    public static String[] letterNameArr = {"萌萌哒", "开心果", "笑容灿烂", "超级暖心", "乐于助人", "幽默风趣", "善解人意", "温柔可人", "知心姐姐", "慈祥奶奶"};
    /**
     * Thirty-six LetterAvatarEntity entries, each built from two strings that name the same image.
     * The first string is the second with each slash replaced by an underscore, for example
     * "prod/app/tap/general/160.png" becomes "prod_app_tap_general_160.png". The numbers skip
     * values (160, 161, 163, 164, ...), so an entry's position is not derivable from its number.
     */
    public static LetterAvatarEntity[] letterAvatarArr = {new LetterAvatarEntity("prod_app_tap_general_160.png", "prod/app/tap/general/160.png"), new LetterAvatarEntity("prod_app_tap_general_161.png", "prod/app/tap/general/161.png"), new LetterAvatarEntity("prod_app_tap_general_163.png", "prod/app/tap/general/163.png"), new LetterAvatarEntity("prod_app_tap_general_164.png", "prod/app/tap/general/164.png"), new LetterAvatarEntity("prod_app_tap_general_166.png", "prod/app/tap/general/166.png"), new LetterAvatarEntity("prod_app_tap_general_167.png", "prod/app/tap/general/167.png"), new LetterAvatarEntity("prod_app_tap_general_174.png", "prod/app/tap/general/174.png"), new LetterAvatarEntity("prod_app_tap_general_175.png", "prod/app/tap/general/175.png"), new LetterAvatarEntity("prod_app_tap_general_176.png", "prod/app/tap/general/176.png"), new LetterAvatarEntity("prod_app_tap_general_177.png", "prod/app/tap/general/177.png"), new LetterAvatarEntity("prod_app_tap_general_178.png", "prod/app/tap/general/178.png"), new LetterAvatarEntity("prod_app_tap_general_179.png", "prod/app/tap/general/179.png"), new LetterAvatarEntity("prod_app_tap_general_186.png", "prod/app/tap/general/186.png"), new LetterAvatarEntity("prod_app_tap_general_187.png", "prod/app/tap/general/187.png"), new LetterAvatarEntity("prod_app_tap_general_188.png", "prod/app/tap/general/188.png"), new LetterAvatarEntity("prod_app_tap_general_189.png", "prod/app/tap/general/189.png"), new LetterAvatarEntity("prod_app_tap_general_190.png", "prod/app/tap/general/190.png"), new LetterAvatarEntity("prod_app_tap_general_191.png", "prod/app/tap/general/191.png"), new LetterAvatarEntity("prod_app_tap_general_198.png", "prod/app/tap/general/198.png"), new LetterAvatarEntity("prod_app_tap_general_199.png", "prod/app/tap/general/199.png"), new LetterAvatarEntity("prod_app_tap_general_200.png", "prod/app/tap/general/200.png"), new LetterAvatarEntity("prod_app_tap_general_201.png", "prod/app/tap/general/201.png"), new LetterAvatarEntity("prod_app_tap_general_202.png", "prod/app/tap/general/202.png"), new LetterAvatarEntity("prod_app_tap_general_203.png", "prod/app/tap/general/203.png"), new LetterAvatarEntity("prod_app_tap_general_210.png", "prod/app/tap/general/210.png"), new LetterAvatarEntity("prod_app_tap_general_211.png", "prod/app/tap/general/211.png"), new LetterAvatarEntity("prod_app_tap_general_212.png", "prod/app/tap/general/212.png"), new LetterAvatarEntity("prod_app_tap_general_213.png", "prod/app/tap/general/213.png"), new LetterAvatarEntity("prod_app_tap_general_214.png", "prod/app/tap/general/214.png"), new LetterAvatarEntity("prod_app_tap_general_215.png", "prod/app/tap/general/215.png"), new LetterAvatarEntity("prod_app_tap_general_223.png", "prod/app/tap/general/223.png"), new LetterAvatarEntity("prod_app_tap_general_224.png", "prod/app/tap/general/224.png"), new LetterAvatarEntity("prod_app_tap_general_225.png", "prod/app/tap/general/225.png"), new LetterAvatarEntity("prod_app_tap_general_226.png", "prod/app/tap/general/226.png"), new LetterAvatarEntity("prod_app_tap_general_227.png", "prod/app/tap/general/227.png"), new LetterAvatarEntity("prod_app_tap_general_228.png", "prod/app/tap/general/228.png")};

    /**
     * 角色类型
     */
    public static String[] patriarchRoleArr = {"父亲", "母亲", "伯父", "伯母", "叔父", "婶婶", "姑姑", "舅舅", "舅妈", "姨妈", "姨父", "爷爷", "奶奶", "外公", "外婆", "其他"};
    /**
     * Seven relation names for the child side, paired with the sixteen in patriarchRoleArr above.
     * Both lists end with the same catch-all entry meaning "other", so that entry is the last
     * index of either array.
     */
    public static String[] studentRoleArr = {"儿子", "女儿", "侄子", "侄女", "外甥", "外甥女", "其他"};

    /**
     * 评价
     */
    public static String[] talkArr = {"感到轻松自然", "有感受到被支持", "有感觉被理解", "咨询过程幽默", "擅长倾听", "态度很好", "逻辑清晰", "不死板", "热情", "态度不好",
            "感到被指责或批评", "说话死板", "根本不在意我说什么", "交流不顺畅", "很压抑", "很无聊"};
    /**
     * Each evaluation list puts praise first and criticism after. talkArr has 9 positive then 7
     * negative of 16, this list 6 then 6 of 12, and consultArr below 7 then 5 of 12. Code that
     * splits by sentiment depends on these counts.
     */
    public static String[] specialtyArr = {"合理分析问题", "问题解释的很清楚方便理解", "科学的知识和方法", "有专业的评估方式", "很好的解决问题", "档案反馈及时",
            "分析感觉有问题", "感觉不能解决问题", "不理解说什么", "给出的解决建议无法实施", "评估方式不专业", "档案反馈拖延"};
    /**
     * Adding or removing a phrase shifts the positive and negative boundary described above.
     */
    public static String[] consultArr = {"心理咨询基本设置解释清晰", "让人有安全感", "诚实", "坦荡", "对自己认识清晰并积极提高自己", "有很好的教养", "自信谦和", "对心理咨询基本设置解释不清晰",
            "狂妄自大", "没有礼貌", "给人感觉焦躁", "相处很不舒服"};
}
