package com.zalvonex.edfdata.repository.ejp.remote.model

/**
 * Body of the hybrid PSC Tempo services call (IHybridPscAppApi.fetchTempoServices, parsed by the
 * XML converter). No caller reads a field of it, so it declares none.
 */
class GetTempoServicesResponse
