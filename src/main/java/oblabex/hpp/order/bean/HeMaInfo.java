/*
 * Carries the parameters of one payment request as plain strings, plus one nested object for extra
 * payer and app identifiers. Amounts, times, flags and the signature are all kept as text exactly
 * as set, so no parsing, range check or signing happens in this class. The snake_case field names
 * are kept as they stand, and the nested class's own field names follow the same style except one.
 * Callers fill the object through its setters and read it back through the matching getters; no
 * call order is required.
 */
package oblabex.hpp.order.bean;

/**
 * @desc: 功能   微信支付信息
 */
public class HeMaInfo {

    private String create_ip;
    private String store_id;
    private String goods_name;
    /**
     * A single string, unrelated to pay_extra2; nothing links or merges the two extra fields.
     */
    private String pay_extra;
    /**
     * Held by reference, so changes made later to the same nested object show through
     * getPay_extra2.
     */
    private PayExtra2Bean pay_extra2;
    private String mer_no;
    /**
     * Both times are strings, so nothing checks their format or that expire_time comes after
     * create_time.
     */
    private String create_time;
    /**
     * Stored verbatim; this class neither computes nor verifies it, so it matches the other fields
     * only if the caller made it so.
     */
    private String sign;
    private String expire_time;
    private String mer_key;
    private String jump_scheme;
    private String product_code;
    private String notify_url;
    private String version;
    private String accsplit_flag;
    private String clear_cycle;
    private String return_url;
    /**
     * A string, so "12.50" and "1250" are equally accepted; the unit and format depend on whoever
     * sets it.
     */
    private String order_amt;
    /**
     * Read together with sign, since the class stores both but never relates them.
     */
    private String sign_type;
    private String mer_order_no;

    public String getCreate_ip() {
        return create_ip;
    }

    public void setCreate_ip(String create_ip) {
        this.create_ip = create_ip;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPay_extra() {
        return pay_extra;
    }

    public void setPay_extra(String pay_extra) {
        this.pay_extra = pay_extra;
    }

    public PayExtra2Bean getPay_extra2() {
        return pay_extra2;
    }

    /**
     * Stores the given reference without a copy, and null clears the nested data.
     */
    public void setPay_extra2(PayExtra2Bean pay_extra2) {
        this.pay_extra2 = pay_extra2;
    }

    public String getMer_no() {
        return mer_no;
    }

    public void setMer_no(String mer_no) {
        this.mer_no = mer_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getMer_key() {
        return mer_key;
    }

    public void setMer_key(String mer_key) {
        this.mer_key = mer_key;
    }

    public String getJump_scheme() {
        return jump_scheme;
    }

    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAccsplit_flag() {
        return accsplit_flag;
    }

    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }

    public String getClear_cycle() {
        return clear_cycle;
    }

    public void setClear_cycle(String clear_cycle) {
        this.clear_cycle = clear_cycle;
    }

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getMer_order_no() {
        return mer_order_no;
    }

    public void setMer_order_no(String mer_order_no) {
        this.mer_order_no = mer_order_no;
    }

    /**
     * Static, so it can be built and filled without any HeMaInfo instance before being passed to
     * setPay_extra2.
     */
    public static class PayExtra2Bean {
        /**
         * mer_app_id : null
         * openid :
         * buyer_id :
         * wx_app_id : null
         * gh_ori_id : null
         * path_url : null
         * miniProgramType : null
         */

        private String mer_app_id;
        private String openid;
        private String buyer_id;
        private String wx_app_id;
        private String gh_ori_id;
        private String path_url;
        /**
         * Unlike its snake_case neighbours this name is camelCase, so any name-based mapping needs
         * that exact spelling.
         */
        private String miniProgramType;

        public String getMer_app_id() {
            return mer_app_id;
        }

        public void setMer_app_id(String mer_app_id) {
            this.mer_app_id = mer_app_id;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public String getGh_ori_id() {
            return gh_ori_id;
        }

        public void setGh_ori_id(String gh_ori_id) {
            this.gh_ori_id = gh_ori_id;
        }

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        /**
         * Returns null until setMiniProgramType is called, like every other field in this class.
         */
        public String getMiniProgramType() {
            return miniProgramType;
        }

        public void setMiniProgramType(String miniProgramType) {
            this.miniProgramType = miniProgramType;
        }
    }
}
