package profile

/**
 * The profile repository over the profile remote source.
 */
typealias ProfileRepositoryImpl = remote.repository.RemoteRepositoryImpl
