package com.zalvonex.edfdata.repository.hybrid.mapper

/**
 * The check of the cookies returned by the hybrid session request. Toothpick builds it with its
 * empty constructor and injects nothing (CheckCookieReturnByHybridRequestUseCase__Factory).
 */
class CheckCookieReturnByHybridRequestUseCase
