/*
 * Implements AlbumRemoteDataSource, which declares no methods, so there is nothing to provide.
 */
package cn.garvetro.http.newland.album;

public class AlbumRemoteDataSourceImp implements AlbumRemoteDataSource {
}
