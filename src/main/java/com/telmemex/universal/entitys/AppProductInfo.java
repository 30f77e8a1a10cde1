/*
 * Carries one product record: a numeric id, a name, a type and two price strings. The fields are
 * set only through the constructor and exposed read-only.
 */
package com.telmemex.universal.entitys;

public class AppProductInfo {
    private int id;
    private String product_name;
    private String vip_type;
    /**
     * Prices are kept as strings, so any number formatting or arithmetic is left to the caller.
     */
    private String original_price;
    private String price;

    public AppProductInfo(int id, String product_name, String vip_type, String original_price, String price) {
        this.id = id;
        this.product_name = product_name;
        this.vip_type = vip_type;
        this.original_price = original_price;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
