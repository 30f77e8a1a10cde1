/*
 * Room query interface that lists the brand rows of one category, sorted by priority and then by
 * id.
 */
package com.telmemex.universal.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.telmemex.universal.entitys.BrandEntity;

import java.util.List;

@Dao
public interface BrandDao {

    @Query("SELECT * FROM brand WHERE category_name = :categoryName ORDER BY priority, id")
    List<BrandEntity> queryAll(String categoryName);
}
