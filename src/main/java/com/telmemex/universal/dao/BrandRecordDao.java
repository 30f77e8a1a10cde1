/*
 * Room interface for brand records: it inserts one record and lists all records newest first by
 * createTime, with ties broken by descending _id.
 */
package com.telmemex.universal.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telmemex.universal.entitys.BrandRecordEntity;

import java.util.List;

@Dao
public interface BrandRecordDao {

    @Query("SELECT * FROM BrandRecordEntity ORDER BY createTime DESC, _id DESC")
    List<BrandRecordEntity> queryAll();

    @Insert
    void insert(BrandRecordEntity entity);
}
