package com.zalvonex.edfetmoi.domain.usecase.contactsservice

import com.zalvonex.edfdata.repository.contactservice.IContactsServicesRepository
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import toothpick.ktp.KTP

/**
 * The customer lines of a service category (e.g. the breakdown assistance), from the contact
 * services repository of the root scope.
 */
class GetContactsServicesUseCase {

    fun execute(category: String): Single<List<ContactServiceEntity>> =
        Single.defer {
            KTP.openRootScope().getInstance(IContactsServicesRepository::class.java).getContactsServices(category)
        }

    /**
     * The callback form the screens' view models use: the lines of [category] are read on the io
     * thread and handed to [onSuccessCallback] on the main thread. With [matchingAllCriteria], only
     * the lines whose category is exactly [category] are kept.
     */
    fun execute(
        onSubscribeCallback: ((Disposable) -> Unit)?,
        onSuccessCallback: (List<ContactServiceEntity>) -> Unit,
        onErrorCallback: (Throwable) -> Unit,
        category: String,
        matchingAllCriteria: Boolean = false
    ): Disposable =
        execute(category)
            .map { lines -> if (matchingAllCriteria) lines.filter { it.category == category } else lines }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> onSubscribeCallback?.invoke(disposable) }
            .subscribe(onSuccessCallback, onErrorCallback)
}
