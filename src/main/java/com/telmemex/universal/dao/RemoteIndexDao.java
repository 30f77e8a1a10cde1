package com.telmemex.universal.dao;

import com.telmemex.universal.entitys.RemoteIndexEntity;

import java.util.List;

/**
 * Two queryAll overloads: string ID with region code, or numeric ID.
 */
public interface RemoteIndexDao {

    List<RemoteIndexEntity> queryAll(String controllerId, String regionCode);

    List<RemoteIndexEntity> queryAll(int controllerId);

    RemoteIndexEntity queryRemote(int id);
}
