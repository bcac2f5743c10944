package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Shapes shared by the use-case contracts (INewsFeedDomainContract names them).
 */
interface IUseCaseContract {

    /**
     * A use case that turns one input into one output.
     */
    interface InputOutputUseCase<I, O> {
        fun execute(input: I): O
    }
}
