/*
 * Gson target for a seller page response; the public field names are the JSON keys themselves, and
 * only these @Expose fields are mapped.
 */
package com.renrerex.captain.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SellerProfile {

    @Expose
    public ArrayList<Offering> offering_list;

    @Expose
    public String seller_info;

    @Expose
    public String seller_must_to_buy;

    @Expose
    public String seller_feature;

    @Expose
    public Offering current_offering;

    @Expose
    public User current_seller;

    @Expose
    public boolean has_follow;

}
