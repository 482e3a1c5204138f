/*
 * Lazily created process-wide holder for a single PublishSubject that broadcasts lists of
 * InvVoucherMaster. The subject is created together with the instance on the first get, and every
 * later call returns that same subject.
 */
package com.evdarex.tipple.rx;

import com.evdarex.peasx.models.pos.InvVoucherMaster;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

public class RxPos {

    private static RxPos rxPos;
    private static PublishSubject<ArrayList<InvVoucherMaster>> vchMaster;

    private RxPos(){}

    public static RxPos get(){
        if (rxPos==null){
            rxPos=new RxPos();
            vchMaster= PublishSubject.create();
        }

        return rxPos;
    }


    public PublishSubject<ArrayList<InvVoucherMaster>> getMasterObserver(){
        return vchMaster;
    }

}
