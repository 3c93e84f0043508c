/*
 * Lets each entity helper write to the database off the calling thread. Subclasses supply the
 * single-row insert-or-update and delete. The public methods wrap the entity in an RxJava
 * Observable, move its emissions to the io scheduler and call the subclass hook from onNext. Every
 * public method returns before the write runs, so a caller cannot count on the row being stored
 * when the call returns.
 */
package com.nordatec.shoot.db;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.api.base.BaseSubscriber;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class BaseDBHelper<T> {
    /**
     * Called on the io scheduler once per emitted entity; the implementation decides between an
     * insert and an update.
     */
    protected abstract void entityDaoInsertOrUpdate(T o);

    /**
     * Called on the io scheduler once per emitted entity; the implementation decides whether a
     * delete is needed.
     */
    protected abstract void entityDaoDelete(T o);

    public void insertOrUpdate(T o) {
        // A null entity is dropped here, so no subscriber and no callback is created for it.
        if (o == null) return;
        // observeOn hands onNext to the io scheduler, so the DAO call runs off the caller's thread
        // after this method has already returned.
        Observable.just(o)
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<T>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        L.d("insertOrUpdate  onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        L.e("数据库操作失败  " + e.toString());
                    }

                    @Override
                    public void onNext(T o) {
                        super.onNext(o);
                        entityDaoInsertOrUpdate(o);
                    }
                });
    }

    public void insertOrUpdate(List<T> os) {
        // A null list is ignored, while an empty list emits nothing and goes straight to
        // onCompleted.
        if (os == null) return;
        // Elements are emitted one by one in list order and each is written by its own hook call,
        // so no single transaction covers the whole list.
        Observable.from(os)
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<T>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        L.d("insertOrUpdate  onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        L.e("数据库操作失败  " + e.toString());
                    }

                    @Override
                    public void onNext(T o) {
                        super.onNext(o);
                        entityDaoInsertOrUpdate(o);
                    }
                });
    }

    /**
     * A null entity is ignored; otherwise the subclass delete hook runs on the io scheduler, as in
     * insertOrUpdate.
     */
    public void delete(T o) {
        if (o == null) return;
        Observable.just(o)
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<T>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        L.d("insertOrUpdate  onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        L.e("数据库操作失败  " + e.toString());
                    }

                    @Override
                    public void onNext(T t) {
                        super.onNext(t);
                        entityDaoDelete(t);
                    }
                });
    }
}
