package com.zalvonex.edfdata.repository.ejp.remote.model

/**
 * Body of the hybrid PSC EJP services call (IHybridPscAppApi.fetchEjpServices, parsed by the XML
 * converter). No caller reads a field of it, so it declares none.
 */
class GetEjpServicesResponse
