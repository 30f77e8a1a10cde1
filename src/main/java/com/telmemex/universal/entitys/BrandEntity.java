/*
 * Maps each row of Room's brand table to public fields, with getters for only the name and
 * category name; Room fills id itself when a row is inserted with id 0.
 */
package com.telmemex.universal.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A brand of one appliance category (shipped in irext_db.db). */
@Entity(tableName = "brand")
public class BrandEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String category_id;
    public String category_name;
    public int status;
    public String update_time;
    public int priority;
    public String name_en;
    public String contributor;
    public String name_tw;

    public String getName() { return name; }
    public String getCategory_name() { return category_name; }
}
