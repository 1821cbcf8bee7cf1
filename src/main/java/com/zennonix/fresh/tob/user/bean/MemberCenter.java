/*
 * Models the member center data as a tree of plain holders: the top-level object groups a page
 * layout part, a member profile part, a guide part, a register part and one untyped value. Each
 * nested static class only stores values through getters and setters, so reading it means walking
 * from MemberCenter into its nested beans, any of which can be null if never set. Nothing here
 * checks ranges or flag values, and integers used as switches are stored and returned unchanged.
 */
package com.zennonix.fresh.tob.user.bean;

import java.util.List;

public class MemberCenter {

    /**
     * content, member, guide and register start null and stay null until set, so each of their
     * getters can return null.
     */
    private ContentBean content;
    private MemberBean member;
    private GuideBean guide;
    private RegisterBean register;
    /**
     * Typed Object, so a stored value keeps its runtime shape and a reader has to inspect or cast
     * it before use. Nothing here constrains it.
     */
    private Object regimental;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public GuideBean getGuide() {
        return guide;
    }

    public void setGuide(GuideBean guide) {
        this.guide = guide;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public RegisterBean getRegister() {
        return register;
    }

    public void setRegister(RegisterBean register) {
        this.register = register;
    }

    public Object getRegimental() {
        return regimental;
    }

    public void setRegimental(Object regimental) {
        this.regimental = regimental;
    }

    @Override
    public String toString() {
        // The nested beans do not override toString, so content, guide, member and register print
        // as class name and hash rather than their fields. Only regimental shows its own text, if
        // it has one.
        return "MemberCenter{" +
                "content=" + content +
                ", guide=" + guide +
                ", member=" + member +
                ", register=" + register +
                ", regimental=" + regimental +
                '}';
    }


    /**
     * Holds an id and a show value as plain ints, both 0 when unset.
     */
    public static class RegisterBean {

        private int id;
        private int show;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }


    /**
     * Profile and counters for the member center. The int counters default to 0, so an unset count
     * looks the same as a real zero.
     */
    public static class MemberBean {

        private String mobile; // 手机号码
        private String card_no;// 会员卡号
        private String head_pic;// 会员图像
        private int points;// 积分
        /**
         * Held as an int, so it carries whole numbers only.
         */
        private int balance;// 余额
        private int coupons;// 优惠券
        /**
         * pay_num through return_num are five separate counts, and none is derived from another.
         */
        private int pay_num;// 待付款个数
        private int send_num;// 待发货个数
        private int receive_num;// 待收货个数
        private int comment_num;// 待评价个数
        private int return_num;// 退款售后个数
        private String rank_name;//等级名称
        private String rank_pic;// 等级图像
        /**
         * No bound is applied to growth_value, and it is not tied to rank_name here.
         */
        private int growth_value;// 成长值
        private int is_open_and_bind; // 是否 开卡且绑定

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getCoupons() {
            return coupons;
        }

        public void setCoupons(int coupons) {
            this.coupons = coupons;
        }

        public int getPay_num() {
            return pay_num;
        }

        public void setPay_num(int pay_num) {
            this.pay_num = pay_num;
        }

        public int getSend_num() {
            return send_num;
        }

        public void setSend_num(int send_num) {
            this.send_num = send_num;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getReturn_num() {
            return return_num;
        }

        public void setReturn_num(int return_num) {
            this.return_num = return_num;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getRank_pic() {
            return rank_pic;
        }

        public void setRank_pic(String rank_pic) {
            this.rank_pic = rank_pic;
        }

        public int getGrowth_value() {
            return growth_value;
        }

        public void setGrowth_value(int growth_value) {
            this.growth_value = growth_value;
        }

        public int getIs_open_and_bind() {
            return is_open_and_bind;
        }

        public void setIs_open_and_bind(int is_open_and_bind) {
            this.is_open_and_bind = is_open_and_bind;
        }
    }

    /**
     * Holds guide settings: two int values, an image string and an int switch, with no checks
     * between them.
     */
    public static class GuideBean {

        private int guide_type;
        private int guide_id;
        private String member_center_img;
        private int show_member_center;

        public int getGuide_type() {
            return guide_type;
        }

        public void setGuide_type(int guide_type) {
            this.guide_type = guide_type;
        }

        public int getGuide_id() {
            return guide_id;
        }

        public void setGuide_id(int guide_id) {
            this.guide_id = guide_id;
        }

        public String getMember_center_img() {
            return member_center_img;
        }

        public void setMember_center_img(String member_center_img) {
            this.member_center_img = member_center_img;
        }

        public int getShow_member_center() {
            return show_member_center;
        }

        public void setShow_member_center(int show_member_center) {
            this.show_member_center = show_member_center;
        }
    }

    /**
     * Page layout settings for the member center, mixing int switches, string colors and a
     * redirect, two untyped lists and a typed menu list.
     */
    public static class ContentBean {

        private int head_style;
        /**
         * Unlike font_color and equity_bg_color, which are Strings, head_color is typed Object, so
         * its value may need a type check before being used as a color.
         */
        private Object head_color;
        private String head_pic;
        /**
         * show_member_rank, show_member_code, show_member_growth and show_order are ints rather
         * than booleans, so any integer can be stored, not just 0 or 1.
         */
        private int show_member_rank;
        private int show_member_code;
        /**
         * Colors are kept as raw strings, and no parsing or format check happens here.
         */
        private String font_color;
        private String equity_bg_color;
        /**
         * Stored as a plain string and never parsed here.
         */
        private String equity_redirect;
        private int asset_style;
        private int show_member_growth;
        private int show_order;
        private int menu_type;
        private boolean member_regimental;
        private boolean is_user;
        /**
         * advert_json and page_data are List<?>, so their elements have no declared type and must
         * be checked before any cast.
         */
        private List<?> advert_json;
        private List<?> page_data;
        /**
         * Can be null or empty, and nothing here orders or deduplicates its entries.
         */
        private List<MenuJsonBean> menu_json;

        public int getHead_style() {
            return head_style;
        }

        public void setHead_style(int head_style) {
            this.head_style = head_style;
        }

        public Object getHead_color() {
            return head_color;
        }

        public void setHead_color(Object head_color) {
            this.head_color = head_color;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getShow_member_rank() {
            return show_member_rank;
        }

        public void setShow_member_rank(int show_member_rank) {
            this.show_member_rank = show_member_rank;
        }

        public int getShow_member_code() {
            return show_member_code;
        }

        public void setShow_member_code(int show_member_code) {
            this.show_member_code = show_member_code;
        }

        public String getFont_color() {
            return font_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public String getEquity_bg_color() {
            return equity_bg_color;
        }

        public void setEquity_bg_color(String equity_bg_color) {
            this.equity_bg_color = equity_bg_color;
        }

        public String getEquity_redirect() {
            return equity_redirect;
        }

        public void setEquity_redirect(String equity_redirect) {
            this.equity_redirect = equity_redirect;
        }

        public int getAsset_style() {
            return asset_style;
        }

        public void setAsset_style(int asset_style) {
            this.asset_style = asset_style;
        }

        public int getShow_member_growth() {
            return show_member_growth;
        }

        public void setShow_member_growth(int show_member_growth) {
            this.show_member_growth = show_member_growth;
        }

        public int getShow_order() {
            return show_order;
        }

        public void setShow_order(int show_order) {
            this.show_order = show_order;
        }

        public int getMenu_type() {
            return menu_type;
        }

        public void setMenu_type(int menu_type) {
            this.menu_type = menu_type;
        }

        public boolean isMember_regimental() {
            return member_regimental;
        }

        /**
         * Writes member_regimental despite the parameter name. The paired getter is
         * isMember_regimental.
         */
        public void setMember_regimental(boolean show_regimental) {
            this.member_regimental = show_regimental;
        }

        /**
         * Named isIs_user because the is-prefix rule for boolean getters is applied to a field
         * name that already starts with is.
         */
        public boolean isIs_user() {
            return is_user;
        }

        public void setIs_user(boolean is_user) {
            this.is_user = is_user;
        }

        public List<?> getAdvert_json() {
            return advert_json;
        }

        public void setAdvert_json(List<?> advert_json) {
            this.advert_json = advert_json;
        }

        public List<?> getPage_data() {
            return page_data;
        }

        public void setPage_data(List<?> page_data) {
            this.page_data = page_data;
        }

        public List<MenuJsonBean> getMenu_json() {
            return menu_json;
        }

        public void setMenu_json(List<MenuJsonBean> menu_json) {
            this.menu_json = menu_json;
        }

        /**
         * One menu item whose icon, title and pages are all strings stored exactly as given.
         */
        public static class MenuJsonBean {

            private String icon;
            private String title;
            private String pages;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPages() {
                return pages;
            }

            public void setPages(String pages) {
                this.pages = pages;
            }
        }
    }
}
