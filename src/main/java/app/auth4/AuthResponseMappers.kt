package app.auth4

import ai.melrorex.android.common.model.TokenDTO
import ai.melrorex.android.data.authentication.model.AuthConfigDTO
import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.domain.authentication.model.TokenModel
import mappers.PageInfoMapper

/**
 * An anonymous token as the session model; missing tokens become empty strings.
 */
class SessionResponseMapper : suspend (TokenDTO?) -> TokenModel {
    override suspend fun invoke(token: TokenDTO?): TokenModel =
        TokenModel(accessToken = token?.accessToken.orEmpty(), refreshToken = token?.refreshToken.orEmpty())
}

/**
 * The stored anonymous token as the model the splash reads; null when the response had none.
 */
class GuestResponseMapper : suspend (TokenDTO?) -> TokenModel? {
    override suspend fun invoke(token: TokenDTO?): TokenModel? =
        token?.let { TokenModel(accessToken = it.accessToken.orEmpty(), refreshToken = it.refreshToken.orEmpty()) }
}

/**
 * The auth screens' pages and avatars; missing lists become empty.
 */
class AuthConfigResponseMapper : suspend (AuthConfigDTO?) -> AuthConfigModel {
    override suspend fun invoke(config: AuthConfigDTO?): AuthConfigModel =
        AuthConfigModel(pages = PageInfoMapper.mapPages(config?.pages), avatars = config?.avatars.orEmpty())
}
