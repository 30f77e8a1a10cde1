package com.telmemex.universal.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One candidate code set of a brand and category; remote_map names assets/bin/irda_<remote_map>.bin. */
@Entity(tableName = "remote_index")
public class RemoteIndexEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String category_name;
    public String brand_id;
    public String brand_name;
    public String city_code;
    public String city_name;
    public String operator_id;
    public String operator_name;
    public String protocol;
    public String remote;
    public String remote_map;
    public int status;
    public int sub_cate;
    public int priority;
    public String remote_number;
    public String operator_name_tw;
    public String category_name_tw;
    public String brand_name_tw;
    public String city_name_tw;
    public String binary_md5;
    public String contributor;
    public String update_time;
    /**
     * category_id is an int, while category_name and brand_id are strings, so joins with other
     * tables may need a conversion.
     */
    public int category_id;

    /**
     * Only five columns have getters. The rest are reachable only as public fields.
     */
    public int getId() { return id; }
    public String getCategory_name() { return category_name; }
    public String getRemote_map() { return remote_map; }
    public int getSub_cate() { return sub_cate; }
    public int getCategory_id() { return category_id; }
}
