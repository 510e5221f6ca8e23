/*
 * Value object for the signed-in account that SessionDaoOpe builds from the stored user and that
 * screens pass on as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and that order matches the long constructor's parameter list.
 * Booleans travel as one byte each, 1 or 0, and strings may be null.
 */
package oblabex.hpp.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in account as stored in table SESSION_BEAN (SessionBeanDao); the constructor takes
 * the columns in table order. Parcelable so it can travel as a screen's extra.
 */
public class SessionBean implements Parcelable {
    /**
     * queryAll sets this to 0 for the session it builds.
     */
    private long sessionid;
    private boolean authDeep;
    private String email_num;
    /**
     * In sessions built by queryAll, true only when the user's kyc status is "2".
     */
    private boolean auth;
    /**
     * queryAll sets this to true.
     */
    private boolean mobile;
    /**
     * queryAll copies the user's real name here.
     */
    private String real;
    private boolean authDeepPost;
    /**
     * queryAll copies the user's hasSafeWord flag here.
     */
    private boolean safeword;
    private String nick;
    private String bank;
    private String mobile_num;
    private boolean has_otc_set;
    private boolean post;
    /**
     * queryAll fills this with the mobile number too, so there it equals mobile_num.
     */
    private String loginName;
    /**
     * queryAll parses this from the user's id string.
     */
    private int id;
    private int role;
    private boolean email;
    private String bankBranch;
    private String bankName;
    private String memberType;
    private String userType;

    /**
     * Arguments are positional and many share a type, so swapping two booleans or two strings
     * still compiles; check call sites such as queryAll against this order whenever it changes.
     */
    public SessionBean(long sessionid, boolean authDeep, String email_num, boolean auth, boolean mobile,
                       String real, boolean authDeepPost, boolean safeword, String nick, String bank,
                       String mobile_num, boolean has_otc_set, boolean post, String loginName, int id,
                       int role, boolean email, String bankBranch, String bankName, String memberType,
                       String userType) {
        this.sessionid = sessionid;
        this.authDeep = authDeep;
        this.email_num = email_num;
        this.auth = auth;
        this.mobile = mobile;
        this.real = real;
        this.authDeepPost = authDeepPost;
        this.safeword = safeword;
        this.nick = nick;
        this.bank = bank;
        this.mobile_num = mobile_num;
        this.has_otc_set = has_otc_set;
        this.post = post;
        this.loginName = loginName;
        this.id = id;
        this.role = role;
        this.email = email;
        this.bankBranch = bankBranch;
        this.bankName = bankName;
        this.memberType = memberType;
        this.userType = userType;
    }

    /**
     * Parcel keeps no names, so reading a value out of turn shifts every later one; reading role
     * before id, for example, would swap the two ints.
     */
    protected SessionBean(Parcel in) {
        sessionid = in.readLong();
        // Any byte other than 0 reads as true, matching the 1 that writeToParcel writes for true.
        authDeep = in.readByte() != 0;
        // readString gives back null where writeString wrote null.
        email_num = in.readString();
        auth = in.readByte() != 0;
        mobile = in.readByte() != 0;
        real = in.readString();
        authDeepPost = in.readByte() != 0;
        safeword = in.readByte() != 0;
        nick = in.readString();
        bank = in.readString();
        mobile_num = in.readString();
        has_otc_set = in.readByte() != 0;
        post = in.readByte() != 0;
        loginName = in.readString();
        id = in.readInt();
        role = in.readInt();
        email = in.readByte() != 0;
        bankBranch = in.readString();
        bankName = in.readString();
        memberType = in.readString();
        userType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the parcel constructor reads, so a new field must go at the
        // same position in both.
        dest.writeLong(sessionid);
        dest.writeByte((byte) (authDeep ? 1 : 0));
        dest.writeString(email_num);
        dest.writeByte((byte) (auth ? 1 : 0));
        dest.writeByte((byte) (mobile ? 1 : 0));
        dest.writeString(real);
        dest.writeByte((byte) (authDeepPost ? 1 : 0));
        dest.writeByte((byte) (safeword ? 1 : 0));
        dest.writeString(nick);
        dest.writeString(bank);
        dest.writeString(mobile_num);
        dest.writeByte((byte) (has_otc_set ? 1 : 0));
        dest.writeByte((byte) (post ? 1 : 0));
        dest.writeString(loginName);
        dest.writeInt(id);
        dest.writeInt(role);
        dest.writeByte((byte) (email ? 1 : 0));
        dest.writeString(bankBranch);
        dest.writeString(bankName);
        dest.writeString(memberType);
        dest.writeString(userType);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android calls it to rebuild a bean from a parcel,
     * for example when reading a screen's extra.
     */
    public static final Creator<SessionBean> CREATOR = new Creator<SessionBean>() {
        @Override
        public SessionBean createFromParcel(Parcel in) {
            return new SessionBean(in);
        }

        @Override
        public SessionBean[] newArray(int size) {
            // The array comes back filled with nulls for the caller to fill.
            return new SessionBean[size];
        }
    };

    public long getSessionid() {
        return sessionid;
    }

    public void setSessionid(long sessionid) {
        this.sessionid = sessionid;
    }

    public boolean getAuthDeep() {
        return authDeep;
    }

    public void setAuthDeep(boolean authDeep) {
        this.authDeep = authDeep;
    }

    public String getEmail_num() {
        return email_num;
    }

    public void setEmail_num(String email_num) {
        this.email_num = email_num;
    }

    public boolean getAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean getMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public String getReal() {
        return real;
    }

    public void setReal(String real) {
        this.real = real;
    }

    public boolean getAuthDeepPost() {
        return authDeepPost;
    }

    public void setAuthDeepPost(boolean authDeepPost) {
        this.authDeepPost = authDeepPost;
    }

    public boolean getSafeword() {
        return safeword;
    }

    public void setSafeword(boolean safeword) {
        this.safeword = safeword;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getMobile_num() {
        return mobile_num;
    }

    public void setMobile_num(String mobile_num) {
        this.mobile_num = mobile_num;
    }

    public boolean getHas_otc_set() {
        return has_otc_set;
    }

    public void setHas_otc_set(boolean has_otc_set) {
        this.has_otc_set = has_otc_set;
    }

    public boolean getPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean getEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
