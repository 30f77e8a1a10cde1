/*
 * Room entity for a saved remote. Its Integer key is stored in column _id and generated on insert.
 */
package com.telmemex.universal.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved remote: the device the user matched, its app key "1".."9" and the matched remote_index id.
 */
@Entity
public class BrandRecordEntity {
    /**
     * Integer instead of int lets a new record leave id null, so Room generates the key when the
     * record is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public Integer id;
    public long createTime;
    public String name;
    public String key;
    public String brand;
    public int remote_index_id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    /**
     * brand and createTime have setters but no getters, so they are read through the public
     * fields.
     */
    public void setBrand(String brand) { this.brand = brand; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getRemote_index_id() { return remote_index_id; }
    public void setRemote_index_id(int remote_index_id) { this.remote_index_id = remote_index_id; }
}
