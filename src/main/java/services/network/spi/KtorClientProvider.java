package services.network.spi;

import io.ktor.client.HttpClient;
import services.network.entities.ApiDomainEnum;

/**
 * Gives the HTTP client of a backend, with that backend's default headers.
 */
public interface KtorClientProvider {

    HttpClient clientFor(ApiDomainEnum apiDomain);
}
