// Stand-in for krealmextensions (Kotlin extensions over Realm): the helpers that its callers
// use (instances, threads, transactions, primary keys, saveAll, queryAsFlowable). Works on the
// in-memory Realm of stubs/libs/io/realm.
package com.vicpin.krealmextensions

import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** Marks a numeric primary key that [initPk] fills with the next free value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

/** A Realm of this configuration. */
fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

/** A Realm for this model class: its registered configuration, else the default one. */
fun <T : RealmModel> Class<T>.getRealmInstance(): Realm =
    RealmConfigStore.fetchConfiguration(this)?.realm() ?: Realm.getDefaultInstance()

private val realmThreads: MutableSet<Thread> = Collections.newSetFromMap(ConcurrentHashMap())

/** True on a thread that [onLooperThread] started. */
fun isRealmThread(): Boolean = Thread.currentThread() in realmThreads

/**
 * Runs [block] on a thread with a Looper: this one when it has one, else a new thread, which the
 * caller waits for. A failure of the block is thrown here.
 */
fun onLooperThread(block: () -> Unit) {
    if (Looper.myLooper() != null) {
        block()
        return
    }
    var failure: Throwable? = null
    val thread = Thread {
        realmThreads.add(Thread.currentThread())
        try {
            runCatching { Looper.prepare() }
            block()
        } catch (t: Throwable) {
            failure = t
        } finally {
            realmThreads.remove(Thread.currentThread())
        }
    }
    thread.start()
    thread.join()
    failure?.let { throw it }
}

/** Runs [action] in one write transaction of this Realm, then closes it. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use { realm -> realm.executeTransaction { action(it) } }
}

private fun Class<*>.modelFields(): List<Field> =
    generateSequence<Class<*>>(this) { it.superclass }
        .takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .toList()

/** Whether this object's class has a primary key, so it can be updated in place. */
fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean =
    javaClass.modelFields().any { it.isAnnotationPresent(PrimaryKey::class.java) }

/** Whether this object's class has a primary key marked [AutoIncrementPK]. */
fun <T : RealmModel> T.isAutoIncrementPK(): Boolean =
    javaClass.modelFields().any { it.isAnnotationPresent(AutoIncrementPK::class.java) }

/** Gives each object the next free value of its [AutoIncrementPK] field. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    val first = firstOrNull() ?: return
    val field = first.javaClass.modelFields().firstOrNull { it.isAnnotationPresent(AutoIncrementPK::class.java) }
        ?: return
    field.isAccessible = true
    var next = realm.where(first.javaClass).findAll()
        .mapNotNull { (field.get(it) as? Number)?.toLong() }
        .maxOrNull()?.plus(1) ?: 1L
    forEach { model ->
        when (field.type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(model, next.toInt())
            else -> field.set(model, next)
        }
        next++
    }
}

/** Saves every object in one transaction: updated when its class has a primary key, else created. */
fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    first().javaClass.getRealmInstance().transaction { realm ->
        if (first().isAutoIncrementPK()) {
            initPk(realm)
        }
        forEach { model ->
            if (model.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(model) else realm.copyToRealm(model)
        }
    }
}

/**
 * The objects of this class that [query] matches (detached copies), now and again after each
 * change of the Realm, until unsubscribed.
 */
fun <T : RealmModel> T.queryAsFlowable(query: RealmQuery<T>.() -> Unit): Flowable<List<T>> {
    val modelClass = javaClass
    return Flowable.create({ emitter ->
        val realm = modelClass.getRealmInstance()
        val emitNow = {
            if (!emitter.isCancelled) {
                emitter.onNext(realm.copyFromRealm(realm.where(modelClass).apply(query).findAll()))
            }
        }
        val listener = RealmChangeListener<Realm> { emitNow() }
        realm.addChangeListener(listener)
        emitter.setCancellable {
            realm.removeChangeListener(listener)
            realm.close()
        }
        emitNow()
    }, BackpressureStrategy.LATEST)
}
