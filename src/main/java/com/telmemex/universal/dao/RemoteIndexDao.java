package com.telmemex.universal.dao;

import com.telmemex.universal.entitys.RemoteIndexEntity;

import java.util.List;

/**
 * Two queryAll overloads: by brand and category name, or by category id.
 */
public interface RemoteIndexDao {

    List<RemoteIndexEntity> queryAll(String brandName, String categoryName);

    List<RemoteIndexEntity> queryAll(int categoryId);

    RemoteIndexEntity queryRemote(int id);
}
