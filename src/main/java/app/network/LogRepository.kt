/*
 * Groups the request executor with the LogService that supplies endpoint URLs.
 */
package app.network

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

public class LogRepository @Inject constructor(
  public val apiHandler: NetworkRequestExecutor,
  public val logService: LogService,
)
