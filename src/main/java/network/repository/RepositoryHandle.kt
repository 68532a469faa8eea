package network.repository

/**
 * The bookmark and favourite repository as the use cases in usecase/ receive it; they reach the
 * remote source through [RepositoryImpl].
 */
interface RepositoryHandle
