/*
 * Stores ad-configuration DTOs in local SQL tables and reads them back, using one database handle
 * that every method shares. Each reader builds a query and opens a cursor. It copies each column
 * into a DTO, turning stored text columns into objects with the converter fields. It then closes
 * the cursor and releases the statement in a finally block. Inserts and clears go through the
 * inserter and deleter objects built in the constructor, each call wrapped in its own transaction.
 * Most readers return one row, or null when the table is empty; getAllOpenDefault and
 * getAllUserBilling return every row as a list.
 */
package com.dortalor.sdk.ik_sdk.cache;

import android.database.Cursor;

import app.ui.util.pk4;
import app.ui.util.qm1;
import app.ui.util.tr;
import app.ui.util.xz3;

import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkAdDefaultConfigConverter;
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdHp5Converter;
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements IKSdkDbDAO. All state lives in final fields set during construction: the converters,
 * the database handle, and one helper object for each insert or delete operation. Every public
 * method runs synchronously on the calling thread and does its database work before it returns.
 */
public final class IkSdkDbDaoImpl implements IKSdkDbDAO {
    /**
     * Shared by every reader of an "adapters" column, which calls toList, and by getIKGkAdDto,
     * which calls toObject once per column. Like the other converters it is set by a field
     * initializer. Java runs field initializers before the constructor body, so this field is
     * already assigned when the inserters are handed this.
     */
    public final IKAdapterDtoConverter adapterDtoConverter=new IKAdapterDtoConverter();

    /**
     * Used only by getBackupDto. Despite the method name toList, the value it returns there is
     * assigned to a Map from String to IKAdapterDto. The map becomes the adConfigs of the backup
     * DTO.
     */
    public final IKSdkAdDefaultConfigConverter adDefaultConfigConverter=new IKSdkAdDefaultConfigConverter();

    /**
     * Used only by getConfigNCL, where it turns the text of the "data" column into the list of
     * IKSdkCustomNCLDetailDto held by IKSdkCustomNCLDto.
     */
    public final IKSdkCustomNCLConverter customNclConverter=new IKSdkCustomNCLConverter();

    /**
     * Used only by getConfigHp5, where it turns the "data" column of ik_sdk_hp5_config into a list
     * of IKSdkProdHp5Dto for the IKSdkHp5Dto result.
     */
    public final IKSdkProdHp5Converter prodHp5Converter=new IKSdkProdHp5Converter();

    /**
     * Used only by getConfigInter, where it turns the "data" column of ik_prod_inter_config into a
     * list of IKSdkProdInterDetailDto.
     */
    public final IKSdkProdInterDetailDtoConverter
            prodInterDetailConverter=new IKSdkProdInterDetailDtoConverter();

    /**
     * Used only by getConfigOpen, where it turns the "data" column of ik_prod_open_config into a
     * list of IKSdkProdOpenDetailDto.
     */
    public final IKSdkProdOpenDetailDtoConverter
            prodOpenDetailConverter=new IKSdkProdOpenDetailDtoConverter();

    /**
     * Used only by getConfigReward, where it turns the "data" column of ik_prod_reward_config into
     * a list of IKSdkProdRewardDetailDto.
     */
    public final IKSdkProdRewardDetailDtoConverter
            prodRewardDetailConverter=new IKSdkProdRewardDetailDtoConverter();

    /**
     * Used only by getConfigWidget, where it turns the "data" column of ik_prod_widget_config into
     * a list of IKSdkProdWidgetDetailDto.
     */
    public final IKSdkProdWidgetDetailDtoConverter
            prodWidgetDetailConverter=new IKSdkProdWidgetDetailDtoConverter();

    /**
     * The single handle used for every query, transaction and helper in this class. The
     * constructor passes this same instance to every inserter and deleter, so their statements and
     * the transactions begun here all go through one database object.
     */
    public final IKSdkRoomDB_Impl db;

    /**
     * Builds every helper eagerly, inserters first and then deleters, so each public method can
     * use its helper without a null check. Inserters that take this receive an object that is only
     * partly built. The converters and db are already set, but helper fields assigned later in
     * this body are still null at that moment. For example, when backupInserter is built,
     * backupDeleter has not been assigned yet.
     */
    public IkSdkDbDaoImpl(final IKSdkRoomDB_Impl db) {
        this.db = db;
        // The user-billing inserter and the first-ad inserter are the only inserters built from db
        // alone, without a reference back to this object and its converters.
        this.userBillingInserter = new UserBillingInserter2(db);
        // The remaining inserters receive both this and db, which gives them access to the public
        // converter fields of this object.
        this.backupInserter = new BackupInserter(this,db);
        this.ikGkAdInserter = new IkGkAdInserter(this,db);
        this.openDefaultInserter = new OpenDefaultInserter(this,db);
        this.sdkInterInserter = new SdkInterInserter(this,db);
        this.sdkOpenInserter = new SdkOpenInserter(this,db);
        this.sdkNativeInserter = new SdkNativeInserter(this,db);
        this.sdkBannerInserter = new SdkBannerInserter(this,db);
        this.sdkRewardInserter = new SdkRewardInserter(this,db);
        this.sdkRewardInterInserter = new SdkRewardInterInserter(this,db);
        // Like userBillingInserter, this inserter is given only db, while its neighbours also get
        // this.
        this.firstAdInserter = new FirstAdInserter(db);
        this.configOpenInserter = new ConfigOpenInserter(this,db);
        this.configRewardInserter = new ConfigRewardInserter(this,db);
        this.configInterInserter = new ConfigInterInserter(this,db);
        this.configWidgetInserter = new ConfigWidgetInserter(this,db);
        this.configNclInserter = new ConfigNclInserter(this,db);
        this.bannerInlineInserter = new BannerInlineInserter(this,db);
        this.sdkMrecInserter = new SdkMrecInserter(this,db);
        this.bannerCollapseInserter = new BannerCollapseInserter(this,db);
        this.nativeFullScreenInserter = new NativeFullScreenInserter(this,db);
        this.audioIconInserter = new AudioIconInserter(this,db);
        this.bannerCollapseCustomInserter = new BannerCollapseCustomInserter(this,db);
        this.configHp5Inserter = new ConfigHp5Inserter(this,db);
        // Every deleter is built from db alone. A deleter is used only through acquire and release
        // in the matching delete method, which gets a statement from it and hands that statement
        // back when done.
        this.backupDeleter = new BackupDeleter(db);
        this.ikGkAdDeleter = new IkGkAdDeleter(db);
        this.userBillingDeleter = new UserBillingDeleter(db);
        this.openDefaultDeleter = new OpenDefaultDeleter(db);
        this.sdkInterDeleter = new SdkInterDeleter(db);
        this.sdkOpenDeleter = new SdkOpenDeleter(db);
        this.sdkNativeDeleter = new SdkNativeDeleter(db);
        this.sdkBannerDeleter = new SdkBannerDeleter(db);
        this.sdkRewardDeleter = new SdkRewardDeleter(db);
        this.sdkRewardInterDeleter = new SdkRewardInterDeleter(db);
        this.firstAdDeleter = new FirstAdDeleter(db);
        this.configOpenDeleter = new ConfigOpenDeleter(db);
        this.configRewardDeleter = new ConfigRewardDeleter(db);
        this.configInterDeleter = new ConfigInterDeleter(db);
        this.configWidgetDeleter = new ConfigWidgetDeleter(db);
        this.configNclDeleter = new ConfigNclDeleter(db);
        this.bannerInlineDeleter = new BannerInlineDeleter(db);
        this.sdkMrecDeleter = new SdkMrecDeleter(db);
        this.bannerCollapseDeleter = new BannerCollapseDeleter(db);
        this.nativeFullScreenDeleter = new NativeFullScreenDeleter(db);
        this.audioIconDeleter = new AudioIconDeleter(db);
        this.bannerCollapseCustomDeleter = new BannerCollapseCustomDeleter(db);
        this.configHp5Deleter = new ConfigHp5Deleter(db);
    }

    /**
     * Returns every row of ik_sdk_data_o_lc as a raw List of IKSdkDataOpLocalDto. An empty table
     * gives an empty list, never null. The query has no ORDER BY, so the list follows whatever
     * order the database returns the rows in.
     */
    @Override
    public List getAllOpenDefault() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final xz3 _statement = xz3.d(0, _sql);
        // This check runs before the cursor is opened, so if it throws there is no cursor to
        // close. The statement object built just above is not released in that case, because the
        // try block has not started yet.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            // The six index values are computed once, before the loop, and reused for every row,
            // so the per-row work is only reading values.
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = tr.x(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            // The list is sized to the cursor's row count up front. A cursor starts before its
            // first row, so the first moveToNext lands on row zero. On an empty result moveToNext
            // returns false at once and the loop body never runs.
            final List _result = new ArrayList(_cursor.getCount());
            // Each pass builds a fresh DTO. The fields are filled in column order, and the item is
            // added to the list only after its adapters have been converted.
            while (_cursor.moveToNext()) {
                final IKSdkDataOpLocalDto _item;
                final int _tmpIdAuto;
                // idAuto goes into a primitive int with no isNull branch, unlike the columns after
                // it. Those keep SQL NULL as Java null.
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // Only idAuto and validDate go through the constructor. loadMode, maxQueue, label
                // and adapters are applied afterwards through setters, so the object exists before
                // those columns are read.
                _item = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _item.setLoadMode(_tmpLoadMode);
                // maxQueue is held as an Integer so that a NULL column stays null instead of
                // turning into 0. A stored 5 gives Integer 5, and a NULL gives null.
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _item.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                // The adapters column is read as raw text, or null. It is never used as a string
                // directly, only as input to the converter below.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The text, including null, goes straight to adapterDtoConverter.toList. What the
                // DTO ends up holding for a NULL column is therefore whatever that converter
                // returns for null.
                _item.setAdapters(adapterDtoConverter.toList(_tmp));
                _result.add(_item);
            }
            // This return sits inside try, so the finally block below still runs before the caller
            // receives the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Each inserter field backs exactly one insert method, except openDefaultInserter, which
     * serves both the single and the list overloads. All are final and set once in the
     * constructor.
     */
    public final BackupInserter backupInserter;

    public final IkGkAdInserter ikGkAdInserter;

    public final OpenDefaultInserter openDefaultInserter;

    public final SdkInterInserter sdkInterInserter;

    public final SdkOpenInserter sdkOpenInserter;

    public final SdkNativeInserter sdkNativeInserter;

    public final SdkBannerInserter sdkBannerInserter;

    public final SdkRewardInserter sdkRewardInserter;

    public final SdkRewardInterInserter sdkRewardInterInserter;

    public final FirstAdInserter firstAdInserter;

    public final ConfigOpenInserter configOpenInserter;

    public final ConfigRewardInserter configRewardInserter;

    public final ConfigInterInserter configInterInserter;

    public final ConfigWidgetInserter configWidgetInserter;

    public final ConfigNclInserter configNclInserter;

    public final BannerInlineInserter bannerInlineInserter;

    public final SdkMrecInserter sdkMrecInserter;

    public final BannerCollapseInserter bannerCollapseInserter;

    public final NativeFullScreenInserter nativeFullScreenInserter;

    public final AudioIconInserter audioIconInserter;

    public final BannerCollapseCustomInserter bannerCollapseCustomInserter;

    public final ConfigHp5Inserter configHp5Inserter;

    /**
     * Backs insertAllUserBilling. It was created first in the constructor, from db alone.
     */
    public final UserBillingInserter2 userBillingInserter;

    /**
     * Inserts the whole list inside a single transaction. If the inserter throws on, say, the
     * third of five items, the success mark is never set. Under the Android transaction pattern,
     * ending a transaction that was never marked successful does not commit its writes, so none of
     * the five rows remain.
     */
    @Override
    public void insertAllUserBilling(final List ikSdkDataOpLocalDtoList) {
        // The check runs before beginTransaction, so a throw here leaves no transaction open that
        // would need to be ended.
        db.assertNotSuspendingTransaction();
        // beginTransaction sits outside the try. endTransaction in the finally block therefore
        // runs only when a transaction was actually begun.
        db.beginTransaction();
        try {
            // The list goes to the inserter unchanged. An empty list still opens and ends a
            // transaction around the call.
            userBillingInserter.insert(ikSdkDataOpLocalDtoList);
            // Reached only if the insert returned normally. This marks the transaction successful
            // before endTransaction closes it.
            db.setTransactionSuccessful();
        } finally {
            // Always runs. It ends the transaction whether or not it was marked successful, and
            // any exception from the insert then propagates to the caller.
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkBackupAdDto through backupInserter in its own transaction. getBackupDto
     * reads data back as a single row, and deleteAllBackup goes through the matching
     * backupDeleter.
     */
    @Override
    public void insertBackup(final IKSdkBackupAdDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            backupInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKGkAdDto through ikGkAdInserter. getIKGkAdDto returns the first row of
     * ik_sdk_gk, with each adapter column converted back through adapterDtoConverter.toObject.
     */
    @Override
    public void insertIKGkAdDto(final IKGkAdDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ikGkAdInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Single-DTO form of the open-default insert. It shares openDefaultInserter with
     * insertAllOpenDefault, and the insert overload is chosen by the argument type.
     */
    @Override
    public void insertOpenDefault(final IKSdkDataOpLocalDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            openDefaultInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * List form of the open-default insert. All elements are written in one transaction, so a
     * failure on any element leaves none of them committed. getAllOpenDefault is the reader that
     * returns every row of the open-default table.
     */
    @Override
    public void insertAllOpenDefault(final List list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            openDefaultInserter.insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkInterDto through sdkInterInserter. The insert sits inside try after
     * beginTransaction, so an exception still reaches endTransaction before it reaches the caller.
     */
    @Override
    public void insertSDKInter(final IKSdkInterDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkInterInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkOpenDto through sdkOpenInserter in its own transaction. getSDKOpen reads
     * back only the first row of ik_sdk_open_config.
     */
    @Override
    public void insertSDKOpen(final IKSdkOpenDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkOpenInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkNativeDto through sdkNativeInserter. Each call has its own transaction, so
     * writing several ad types means one commit per type, not one commit for the whole set.
     */
    @Override
    public void insertSDKNative(final IKSdkNativeDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkNativeInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkBannerDto through sdkBannerInserter. The matching reader is getSDKBanner,
     * which reads ik_sdk_banner_config.
     */
    @Override
    public void insertSDKBanner(final IKSdkBannerDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkBannerInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkRewardDto through sdkRewardInserter in its own transaction. The matching
     * reader is getSDKReward.
     */
    @Override
    public void insertSDKReward(final IKSdkRewardDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkRewardInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkRewardInterDto through sdkRewardInterInserter. The matching reader is
     * getSDKRewardInter, on ik_sdk_reward_inter_config.
     */
    @Override
    public void insertSDKRewardInter(final IKSdkRewardInterDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkRewardInterInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkFirstAdDto through firstAdInserter, which was built from db alone.
     * getSDKFirstAd reads back its fifteen columns, with the flags kept as nullable Booleans.
     */
    @Override
    public void insertSDKFirstAd(final IKSdkFirstAdDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            firstAdInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkProdOpenDto through configOpenInserter. getConfigOpen reads back its label
     * and its detail list, which prodOpenDetailConverter converts from text.
     */
    @Override
    public void insertConfigOpen(final IKSdkProdOpenDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configOpenInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkProdRewardDto through configRewardInserter in its own transaction. The
     * matching reader is getConfigReward.
     */
    @Override
    public void insertConfigReward(final IKSdkProdRewardDto reward) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configRewardInserter.insert(reward);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkProdInterDto through configInterInserter. The matching reader is
     * getConfigInter, which uses prodInterDetailConverter.
     */
    @Override
    public void insertConfigInter(final IKSdkProdInterDto inter) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configInterInserter.insert(inter);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkProdWidgetDto through configWidgetInserter. The matching reader is
     * getConfigWidget, which uses prodWidgetDetailConverter.
     */
    @Override
    public void insertConfigWidget(final IKSdkProdWidgetDto widget) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configWidgetInserter.insert(widget);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkCustomNCLDto through configNclInserter. The matching reader is getConfigNCL,
     * on ik_sdk_custom_ncl_config.
     */
    @Override
    public void insertConfigNCL(final IKSdkCustomNCLDto ncl) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configNclInserter.insert(ncl);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkBannerInlineDto through bannerInlineInserter. The matching reader is
     * getSDKBannerInline.
     */
    @Override
    public void insertSDKBannerInline(final IKSdkBannerInlineDto dto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            bannerInlineInserter.insert(dto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkMRECDto through sdkMrecInserter in its own transaction. The matching reader
     * is getSDKMREC.
     */
    @Override
    public void insertSDKMREC(final IKSdkMRECDto mrec) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            sdkMrecInserter.insert(mrec);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkBannerCollapseDto through bannerCollapseInserter. The matching reader is
     * getSDKBannerCollapse, on ik_sdk_banner_cl_config.
     */
    @Override
    public void insertSDKBannerCollapse(final IKSdkBannerCollapseDto bannerCollapse) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            bannerCollapseInserter.insert(bannerCollapse);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkNativeFullScreenDto through nativeFullScreenInserter. The matching reader is
     * getSDKNativeFullScreen, on ik_sdk_native_fs_config.
     */
    @Override
    public void insertSDKNativeFullScreen(
            final IKSdkNativeFullScreenDto nativeFullScreen) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            nativeFullScreenInserter.insert(nativeFullScreen);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkAudioIconDto through audioIconInserter. The matching reader is
     * getSDKAudioIcon, on ik_sdk_audio_icon.
     */
    @Override
    public void insertSDKAudioIcon(final IKSdkAudioIconDto ikSdkAudioIconDto) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            audioIconInserter.insert(ikSdkAudioIconDto);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkBannerCollapseCustomDto through bannerCollapseCustomInserter. The matching
     * reader is getSDKBannerCollapseCustom, on ik_sdk_banner_cl_custom.
     */
    @Override
    public void insertSDKBannerCollapseCustom(
            final IKSdkBannerCollapseCustomDto
            bannerCollapseCustom) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            bannerCollapseCustomInserter.insert(bannerCollapseCustom);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one IKSdkHp5Dto through configHp5Inserter. getConfigHp5 reads back its label and its
     * IKSdkProdHp5Dto list.
     */
    @Override
    public void insertConfigHp5(final IKSdkHp5Dto hp5) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            configHp5Inserter.insert(hp5);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads the first row of ik_sdk_default_config into an IKSdkBackupAdDto, or returns null when
     * the table has no rows. The query has no ORDER BY, so if the table holds several rows, the
     * one returned is whichever the database yields first.
     */
    @Override
    public IKSdkBackupAdDto getBackupDto() {
        final String _sql = "SELECT * FROM ik_sdk_default_config";
        final xz3 _statement = xz3.d(0, _sql);
        // As in the other readers, the check comes after the statement is built but before the
        // cursor is opened.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfAdConfigs = tr.x(_cursor, "adConfigs");
            final IKSdkBackupAdDto _result;
            // moveToFirst returns false on an empty result. That is the only path that produces
            // the null result.
            if (_cursor.moveToFirst()) {
                // Unlike the other tables read here, idAuto is held as a nullable Integer, so a
                // NULL id gives null instead of 0.
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdConfigs)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdConfigs);
                }
                final Map<String, IKAdapterDto> _tmpAdConfigs;
                // adConfigs is stored as text and becomes a Map from String to IKAdapterDto. A
                // NULL column is handed to the converter as null.
                _tmpAdConfigs = adDefaultConfigConverter.toList(_tmp);
                // Both values go through the constructor, and no setters follow. The DTO is
                // complete once this line runs.
                _result = new IKSdkBackupAdDto(_tmpIdAuto,_tmpAdConfigs);
            } else {
                // An empty table yields null, not an empty DTO, so callers must check for null
                // before use.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs for both the null and non-null results, and also when the converter
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_gk into an IKGkAdDto, with one adapter object for each of five
     * ad slots. Returns null when the table is empty.
     */
    @Override
    public IKGkAdDto getIKGkAdDto() {
        final String _sql = "SELECT * FROM ik_sdk_gk";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfInter = tr.x(_cursor, "inter");
            final int _cursorIndexOfBanner = tr.x(_cursor, "banner");
            final int _cursorIndexOfNativeAd = tr.x(_cursor, "nativeAd");
            final int _cursorIndexOfOpen = tr.x(_cursor, "open");
            final int _cursorIndexOfReward = tr.x(_cursor, "reward");
            final IKGkAdDto _result;
            // Only the first row is read. Any further rows are ignored because the cursor is never
            // advanced past it.
            if (_cursor.moveToFirst()) {
                final Integer _tmpIdAuto;
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                // Each of the five slot columns holds one adapter, not a list, so toObject is used
                // here where other readers use toList.
                final IKAdapterDto _tmpInter;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInter);
                }
                // A NULL inter column passes null to toObject. The other four slots follow the
                // same read-then-convert step, each with its own temporary string.
                _tmpInter = adapterDtoConverter.toObject(_tmp);
                final IKAdapterDto _tmpBanner;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                }
                _tmpBanner = adapterDtoConverter.toObject(_tmp_1);
                final IKAdapterDto _tmpNativeAd;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNativeAd)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfNativeAd);
                }
                _tmpNativeAd = adapterDtoConverter.toObject(_tmp_2);
                final IKAdapterDto _tmpOpen;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOpen)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfOpen);
                }
                _tmpOpen = adapterDtoConverter.toObject(_tmp_3);
                final IKAdapterDto _tmpReward;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfReward)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfReward);
                }
                _tmpReward = adapterDtoConverter.toObject(_tmp_4);
                // The arguments follow the order idAuto, inter, banner, nativeAd, open, reward,
                // which matches the order the columns are read above.
                _result = new IKGkAdDto(_tmpIdAuto,_tmpInter,_tmpBanner,_tmpNativeAd,_tmpOpen,
                        _tmpReward);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the same table as getAllOpenDefault, ik_sdk_data_o_lc, but keeps only its first row.
     * Returns null when the table is empty.
     */
    @Override
    public IKSdkDataOpLocalDto getOpenDefaultDto() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = tr.x(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkDataOpLocalDto _result;
            // The mapping in this branch is the same as in the loop body of getAllOpenDefault:
            // constructor, then four setters.
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpValidDate;
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // validDate is a constructor argument, while the later columns are applied through
                // setters on this instance.
                _result = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The adapters text is converted with toList, giving the same list form that
                // getAllOpenDefault puts on each of its items.
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_inter_config into an IKSdkInterDto. Returns null when the
     * table is empty.
     */
    @Override
    public IKSdkInterDto getSDKInter() {
        final String _sql = "SELECT * FROM ik_sdk_inter_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkInterDto _result;
            if (_cursor.moveToFirst()) {
                // idAuto is read as a primitive int with no null branch, and it is the only value
                // passed to the constructor.
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // The DTO is created first. loadMode, maxQueue, label and adapters are then set on
                // it one at a time, in column order.
                _result = new IKSdkInterDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The adapters text, or null, goes through adapterDtoConverter.toList. The
                // loadMode/maxQueue/label/adapters readers below share this same step.
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                // An empty ik_sdk_inter_config table gives null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_open_config into an IKSdkOpenDto. It has the same five columns
     * and the same mapping as getSDKInter, and returns null when the table is empty.
     */
    @Override
    public IKSdkOpenDto getSDKOpen() {
        final String _sql = "SELECT * FROM ik_sdk_open_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkOpenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // Built from idAuto alone, then filled through setters, in the same way as the
                // other loadMode/maxQueue/label/adapters readers.
                _result = new IKSdkOpenDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // A NULL adapters column reaches the converter as null, so the result depends on
                // what toList does with null.
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Each deleter field backs exactly one delete method. The statement a method acquires from the
     * deleter is handed back to that same deleter in the method's outer finally block.
     */
    public final UserBillingDeleter userBillingDeleter;

    public final OpenDefaultDeleter openDefaultDeleter;

    public final SdkInterDeleter sdkInterDeleter;

    public final SdkOpenDeleter sdkOpenDeleter;

    public final SdkNativeDeleter sdkNativeDeleter;

    public final SdkBannerDeleter sdkBannerDeleter;

    public final SdkRewardDeleter sdkRewardDeleter;

    public final SdkRewardInterDeleter sdkRewardInterDeleter;

    public final FirstAdDeleter firstAdDeleter;

    public final ConfigOpenDeleter configOpenDeleter;

    public final ConfigRewardDeleter configRewardDeleter;

    public final ConfigInterDeleter configInterDeleter;

    public final ConfigWidgetDeleter configWidgetDeleter;

    public final ConfigNclDeleter configNclDeleter;

    public final BannerInlineDeleter bannerInlineDeleter;

    public final SdkMrecDeleter sdkMrecDeleter;

    public final BannerCollapseDeleter bannerCollapseDeleter;

    public final NativeFullScreenDeleter nativeFullScreenDeleter;

    public final AudioIconDeleter audioIconDeleter;

    public final BannerCollapseCustomDeleter bannerCollapseCustomDeleter;

    public final ConfigHp5Deleter configHp5Deleter;

    /**
     * Backs deleteAllBackup. Like every deleter, it was built from db alone.
     */
    public final BackupDeleter backupDeleter;

    public final IkGkAdDeleter ikGkAdDeleter;

    /**
     * Runs the statement held by openDefaultDeleter inside its own transaction. The steps go in
     * this order: check the database, acquire the statement, begin, execute, mark success, end the
     * transaction, release the statement. Each delete method below follows the same order with its
     * own deleter.
     */
    @Override
    public void deleteAllDefaultOpen() {
        // Checked before the statement is acquired, so a throw here leaves nothing to release.
        db.assertNotSuspendingTransaction();
        // Acquired before the outer try. If acquire itself throws, the finally block never runs
        // release for a statement that was never obtained.
        final pk4 _stmt = openDefaultDeleter.acquire();
        // The outer try exists only to guarantee the release. The inner try below handles the
        // transaction.
        try {
            db.beginTransaction();
            try {
                // The statement runs inside the transaction. If it throws, the success mark on the
                // next line is skipped.
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                // The inner finally ends the transaction before the outer finally releases the
                // statement, so the statement is returned only after the transaction is closed.
                db.endTransaction();
            }
        } finally {
            // Runs even when beginTransaction or the statement throws, so the deleter always gets
            // its statement back.
            openDefaultDeleter.release(_stmt);
        }
    }

    /**
     * Runs userBillingDeleter's statement in its own transaction. getAllUserBilling returns an
     * empty list once its table has no rows.
     */
    @Override
    public void deleteAllUserBilling() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = userBillingDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            userBillingDeleter.release(_stmt);
        }
    }

    /**
     * Runs backupDeleter's statement in its own transaction. getBackupDto returns null once
     * ik_sdk_default_config has no rows.
     */
    @Override
    public void deleteAllBackup() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = backupDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            backupDeleter.release(_stmt);
        }
    }

    /**
     * Runs ikGkAdDeleter's statement in its own transaction, using the same nested try order: the
     * transaction ends first, then the statement is released.
     */
    @Override
    public void deleteIKGkAdDto() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = ikGkAdDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            ikGkAdDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkInterDeleter's statement in its own transaction. An exception from the statement
     * propagates to the caller after both finally blocks have run.
     */
    @Override
    public void deleteAllSDKInter() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkInterDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkInterDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkOpenDeleter's statement in its own transaction. Nothing is committed unless the
     * statement returns normally.
     */
    @Override
    public void deleteAllSDKOpen() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkOpenDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkOpenDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkNativeDeleter's statement in its own transaction, with the statement acquired before
     * the transaction begins.
     */
    @Override
    public void deleteAllSDKNative() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkNativeDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkNativeDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkBannerDeleter's statement in its own transaction. Calling this and another delete in
     * sequence gives two separate commits, not one.
     */
    @Override
    public void deleteAllSDKBanner() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkBannerDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkBannerDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkRewardDeleter's statement in its own transaction, and releases the statement after
     * the transaction has ended.
     */
    @Override
    public void deleteAllSDKReward() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkRewardDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkRewardDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkRewardInterDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKRewardInter() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkRewardInterDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkRewardInterDeleter.release(_stmt);
        }
    }

    /**
     * Runs firstAdDeleter's statement in its own transaction. firstAdDeleter is paired with
     * firstAdInserter, which was also built from db alone.
     */
    @Override
    public void deleteAllSDKFirstAd() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = firstAdDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            firstAdDeleter.release(_stmt);
        }
    }

    /**
     * Runs configOpenDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKConfigOpen() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configOpenDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configOpenDeleter.release(_stmt);
        }
    }

    /**
     * Runs configRewardDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKConfigReward() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configRewardDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configRewardDeleter.release(_stmt);
        }
    }

    /**
     * Runs configInterDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKConfigInter() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configInterDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configInterDeleter.release(_stmt);
        }
    }

    /**
     * Runs configWidgetDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKConfigWidget() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configWidgetDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configWidgetDeleter.release(_stmt);
        }
    }

    /**
     * Runs configNclDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKConfigNCL() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configNclDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configNclDeleter.release(_stmt);
        }
    }

    /**
     * Runs bannerInlineDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKBannerInline() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = bannerInlineDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            bannerInlineDeleter.release(_stmt);
        }
    }

    /**
     * Runs sdkMrecDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKMREC() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = sdkMrecDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            sdkMrecDeleter.release(_stmt);
        }
    }

    /**
     * Runs bannerCollapseDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKBannerCollapse() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = bannerCollapseDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            bannerCollapseDeleter.release(_stmt);
        }
    }

    /**
     * Runs nativeFullScreenDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKNativeFullScreen() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = nativeFullScreenDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            nativeFullScreenDeleter.release(_stmt);
        }
    }

    /**
     * Runs audioIconDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKAudioIcon() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = audioIconDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            audioIconDeleter.release(_stmt);
        }
    }

    /**
     * Runs bannerCollapseCustomDeleter's statement in its own transaction.
     */
    @Override
    public void deleteAllSDKBannerCollapseCustom() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = bannerCollapseCustomDeleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            bannerCollapseCustomDeleter.release(_stmt);
        }
    }

    /**
     * Runs configHp5Deleter's statement in its own transaction. It is the last of the delete
     * methods, and it uses the same acquire, begin, execute, end, release order as the others.
     */
    @Override
    public void deleteAllSDKConfigHp5() {
        db.assertNotSuspendingTransaction();
        final pk4 _stmt = configHp5Deleter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.D();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            configHp5Deleter.release(_stmt);
        }
    }

    /**
     * Looks up the billing row whose orderId equals the given id and returns the first match as a
     * UserBillingDetail. Returns null when no row matches.
     */
    @Override
    public UserBillingDetail getUserBillingDto(final String ikSdkUserBillingDtoId) {
        // This is the only query in the class with a placeholder. The first argument of the
        // statement-building call matches the placeholder count: 1 here, and 0 in every query
        // without a placeholder.
        final String _sql = "SELECT * FROM ik_sdk_user_billing_config WHERE orderId = ?";
        final xz3 _statement = xz3.d(1, _sql);
        // SQL placeholders are numbered from 1, so the single ? is bound at index 1.
        int _argIndex = 1;
        // A null id and a non-null id are bound through different calls on the statement, so the
        // null case never goes through the string-binding call with a null value.
        if (ikSdkUserBillingDtoId == null) {
            _statement.w(_argIndex);
        } else {
            _statement.p(_argIndex, ikSdkUserBillingDtoId);
        }
        // Here the check runs after binding, but it still comes before the cursor is opened.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfOrderId = tr.x(_cursor, "orderId");
            final int _cursorIndexOfEndDate = tr.x(_cursor, "endDate");
            final UserBillingDetail _result;
            // Only the first matching row is used. If several rows share an orderId, the one
            // returned depends on the order the database returns them in, since the query has no
            // ORDER BY.
            if (_cursor.moveToFirst()) {
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                // Both columns go through the constructor, and either may be null when the stored
                // column is NULL.
                _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of ik_sdk_user_billing_config as a raw List of UserBillingDetail. An empty
     * table gives an empty list, never null.
     */
    @Override
    public List getAllUserBilling() {
        final String _sql = "SELECT * FROM ik_sdk_user_billing_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfOrderId = tr.x(_cursor, "orderId");
            final int _cursorIndexOfEndDate = tr.x(_cursor, "endDate");
            // The list is presized from the cursor's row count. For example, three rows give an
            // initial capacity of three and three items after the loop.
            final List _result = new ArrayList(_cursor.getCount());
            // Each pass maps orderId and endDate the same way getUserBillingDto does for its
            // single row.
            while (_cursor.moveToNext()) {
                final UserBillingDetail _item;
                final String _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_native_config into an IKSdkNativeDto, with the same
     * five-column mapping as getSDKInter. Returns null when the table is empty.
     */
    @Override
    public IKSdkNativeDto getSDKNative() {
        final String _sql = "SELECT * FROM ik_sdk_native_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkNativeDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkNativeDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_banner_config into an IKSdkBannerDto. idAuto goes to the
     * constructor and the other four columns go through setters. Returns null when the table is
     * empty.
     */
    @Override
    public IKSdkBannerDto getSDKBanner() {
        final String _sql = "SELECT * FROM ik_sdk_banner_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkBannerDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_reward_config into an IKSdkRewardDto. A NULL maxQueue stays
     * null instead of becoming 0. Returns null when the table is empty.
     */
    @Override
    public IKSdkRewardDto getSDKReward() {
        final String _sql = "SELECT * FROM ik_sdk_reward_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkRewardDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkRewardDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_reward_inter_config into an IKSdkRewardInterDto, with the
     * adapters text converted by adapterDtoConverter.toList. Returns null when the table is empty.
     */
    @Override
    public IKSdkRewardInterDto getSDKRewardInter() {
        final String _sql = "SELECT * FROM ik_sdk_reward_inter_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkRewardInterDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkRewardInterDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_prod_first_config into an IKSdkFirstAdDto built by one
     * fifteen-argument constructor. Text columns become String, time columns become Long, and
     * integer flag columns become Boolean. Every column except idAuto keeps NULL as null. Returns
     * null when the table is empty.
     */
    @Override
    public IKSdkFirstAdDto getSDKFirstAd() {
        final String _sql = "SELECT * FROM ik_prod_first_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfAdFormat = tr.x(_cursor, "adFormat");
            final int _cursorIndexOfAdNetwork = tr.x(_cursor, "adNetwork");
            final int _cursorIndexOfBackupAdFormat = tr.x(_cursor, "backupAdFormat");
            final int _cursorIndexOfBackupAdEnable = tr.x(_cursor, "backupAdEnable");
            final int _cursorIndexOfTimeOut = tr.x(_cursor, "timeOut");
            final int _cursorIndexOfTimeExtend = tr.x(_cursor, "timeExtend");
            final int _cursorIndexOfTimeReload = tr.x(_cursor, "timeReload");
            final int _cursorIndexOfTimeOutSoon = tr.x(_cursor, "timeOutSoon");
            final int _cursorIndexOfTimeOutWaitLoading = tr.x(_cursor, "timeOutWaitLoading");
            final int _cursorIndexOfEnableTimeOutWaitLoading = tr.x(_cursor, "enableTimeOutWaitLoading");
            final int _cursorIndexOfDisableAd = tr.x(_cursor, "disableAd");
            final int _cursorIndexOfDisableDataLocal = tr.x(_cursor, "disableDataLocal");
            final int _cursorIndexOfEnableBid = tr.x(_cursor, "enableBid");
            final int _cursorIndexOfCustomLabel = tr.x(_cursor, "customLabel");
            final IKSdkFirstAdDto _result;
            // All fifteen index values are computed before this check, so they are computed even
            // when the table turns out to be empty.
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                // idAuto is the only value read into a primitive, with no null branch.
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpAdFormat;
                if (_cursor.isNull(_cursorIndexOfAdFormat)) {
                    _tmpAdFormat = null;
                } else {
                    _tmpAdFormat = _cursor.getString(_cursorIndexOfAdFormat);
                }
                final String _tmpAdNetwork;
                if (_cursor.isNull(_cursorIndexOfAdNetwork)) {
                    _tmpAdNetwork = null;
                } else {
                    _tmpAdNetwork = _cursor.getString(_cursorIndexOfAdNetwork);
                }
                final String _tmpBackupAdFormat;
                if (_cursor.isNull(_cursorIndexOfBackupAdFormat)) {
                    _tmpBackupAdFormat = null;
                } else {
                    _tmpBackupAdFormat = _cursor.getString(_cursorIndexOfBackupAdFormat);
                }
                // Each flag column is read first as a nullable Integer and then turned into a
                // nullable Boolean, so three states survive: NULL, zero and non-zero.
                final Boolean _tmpBackupAdEnable;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfBackupAdEnable)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfBackupAdEnable);
                }
                // The flag mapping works like this: NULL gives null, 0 gives false, and any
                // non-zero value gives true. For example, 1 gives true and 2 also gives true. The
                // same rule applies to enableTimeOutWaitLoading, disableAd, disableDataLocal and
                // enableBid below.
                _tmpBackupAdEnable = _tmp == null ? null : _tmp != 0;
                // Time values are read with getLong into a Long. A value such as 3000000000, which
                // is beyond the int range, comes through intact, and a NULL column stays null.
                final Long _tmpTimeOut;
                if (_cursor.isNull(_cursorIndexOfTimeOut)) {
                    _tmpTimeOut = null;
                } else {
                    _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
                }
                final Long _tmpTimeExtend;
                if (_cursor.isNull(_cursorIndexOfTimeExtend)) {
                    _tmpTimeExtend = null;
                } else {
                    _tmpTimeExtend = _cursor.getLong(_cursorIndexOfTimeExtend);
                }
                final Long _tmpTimeReload;
                if (_cursor.isNull(_cursorIndexOfTimeReload)) {
                    _tmpTimeReload = null;
                } else {
                    _tmpTimeReload = _cursor.getLong(_cursorIndexOfTimeReload);
                }
                final Long _tmpTimeOutSoon;
                if (_cursor.isNull(_cursorIndexOfTimeOutSoon)) {
                    _tmpTimeOutSoon = null;
                } else {
                    _tmpTimeOutSoon = _cursor.getLong(_cursorIndexOfTimeOutSoon);
                }
                final Long _tmpTimeOutWaitLoading;
                if (_cursor.isNull(_cursorIndexOfTimeOutWaitLoading)) {
                    _tmpTimeOutWaitLoading = null;
                } else {
                    _tmpTimeOutWaitLoading = _cursor.getLong(_cursorIndexOfTimeOutWaitLoading);
                }
                final Boolean _tmpEnableTimeOutWaitLoading;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEnableTimeOutWaitLoading)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfEnableTimeOutWaitLoading);
                }
                // Same conversion as backupAdEnable. A stored 0 gives false, so false and NULL
                // stay distinguishable for callers.
                _tmpEnableTimeOutWaitLoading = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpDisableAd;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDisableAd)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDisableAd);
                }
                _tmpDisableAd = _tmp_2 == null ? null : _tmp_2 != 0;
                final Boolean _tmpDisableDataLocal;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDisableDataLocal)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDisableDataLocal);
                }
                _tmpDisableDataLocal = _tmp_3 == null ? null : _tmp_3 != 0;
                final Boolean _tmpEnableBid;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEnableBid)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfEnableBid);
                }
                _tmpEnableBid = _tmp_4 == null ? null : _tmp_4 != 0;
                final String _tmpCustomLabel;
                if (_cursor.isNull(_cursorIndexOfCustomLabel)) {
                    _tmpCustomLabel = null;
                } else {
                    _tmpCustomLabel = _cursor.getString(_cursorIndexOfCustomLabel);
                }
                // The arguments are passed in the same order the columns are read above.
                // Reordering either list without the other would put values into the wrong
                // constructor parameters, and fields of the same type would not cause a compile
                // error.
                _result = new IKSdkFirstAdDto(_tmpIdAuto,_tmpAdFormat,_tmpAdNetwork,_tmpBackupAdFormat,_tmpBackupAdEnable,_tmpTimeOut,_tmpTimeExtend,_tmpTimeReload,_tmpTimeOutSoon,_tmpTimeOutWaitLoading,_tmpEnableTimeOutWaitLoading,_tmpDisableAd,_tmpDisableDataLocal,_tmpEnableBid,_tmpCustomLabel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_prod_open_config into an IKSdkProdOpenDto built from idAuto, label
     * and a detail list. Unlike the loadMode readers, it uses no setters. Returns null when the
     * table is empty.
     */
    @Override
    public IKSdkProdOpenDto getConfigOpen() {
        final String _sql = "SELECT * FROM ik_prod_open_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkProdOpenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                // The data column is stored as text and becomes a typed list through
                // prodOpenDetailConverter. A NULL column reaches the converter as null.
                final List<IKSdkProdOpenDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // The conversion result is passed to the constructor unchanged, without a null or
                // empty check here.
                _tmpData = prodOpenDetailConverter.toList(_tmp);
                // All three values go through the constructor, so the DTO is complete when this
                // line runs.
                _result = new IKSdkProdOpenDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_prod_reward_config into an IKSdkProdRewardDto. The data text goes
     * through prodRewardDetailConverter. Returns null when the table is empty.
     */
    @Override
    public IKSdkProdRewardDto getConfigReward() {
        final String _sql = "SELECT * FROM ik_prod_reward_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkProdRewardDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdRewardDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = prodRewardDetailConverter.toList(_tmp);
                _result = new IKSdkProdRewardDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_prod_inter_config into an IKSdkProdInterDto. The data text goes
     * through prodInterDetailConverter. Returns null when the table is empty.
     */
    @Override
    public IKSdkProdInterDto getConfigInter() {
        final String _sql = "SELECT * FROM ik_prod_inter_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkProdInterDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdInterDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = prodInterDetailConverter.toList(_tmp);
                _result = new IKSdkProdInterDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_prod_widget_config into an IKSdkProdWidgetDto. The data text goes
     * through prodWidgetDetailConverter. Returns null when the table is empty.
     */
    @Override
    public IKSdkProdWidgetDto getConfigWidget() {
        final String _sql = "SELECT * FROM ik_prod_widget_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkProdWidgetDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdWidgetDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = prodWidgetDetailConverter.toList(_tmp);
                _result = new IKSdkProdWidgetDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_custom_ncl_config into an IKSdkCustomNCLDto. The data text
     * goes through customNclConverter into IKSdkCustomNCLDetailDto items. Returns null when the
     * table is empty.
     */
    @Override
    public IKSdkCustomNCLDto getConfigNCL() {
        final String _sql = "SELECT * FROM ik_sdk_custom_ncl_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkCustomNCLDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkCustomNCLDetailDto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = customNclConverter.toList(_tmp);
                _result = new IKSdkCustomNCLDto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_banner_inline_config into an IKSdkBannerInlineDto, built from
     * idAuto and then filled through the four setters. Returns null when the table is empty.
     */
    @Override
    public IKSdkBannerInlineDto getSDKBannerInline() {
        final String _sql = "SELECT * FROM ik_sdk_banner_inline_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkBannerInlineDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerInlineDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_mrec_config into an IKSdkMRECDto, using the same
     * loadMode/maxQueue/label/adapters mapping. Returns null when the table is empty.
     */
    @Override
    public IKSdkMRECDto getSDKMREC() {
        final String _sql = "SELECT * FROM ik_sdk_mrec_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkMRECDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkMRECDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_banner_cl_config into an IKSdkBannerCollapseDto.
     * getSDKBannerCollapseCustom reads a separate table, ik_sdk_banner_cl_custom. Returns null
     * when the table is empty.
     */
    @Override
    public IKSdkBannerCollapseDto getSDKBannerCollapse() {
        final String _sql = "SELECT * FROM ik_sdk_banner_cl_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkBannerCollapseDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerCollapseDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_native_fs_config into an IKSdkNativeFullScreenDto, using the
     * same five-column mapping. Returns null when the table is empty.
     */
    @Override
    public IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
        final String _sql = "SELECT * FROM ik_sdk_native_fs_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkNativeFullScreenDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkNativeFullScreenDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_audio_icon into an IKSdkAudioIconDto. It uses the same
     * loadMode/maxQueue/label/adapters columns as the ad-format readers. Returns null when the
     * table is empty.
     */
    @Override
    public IKSdkAudioIconDto getSDKAudioIcon() {
        final String _sql = "SELECT * FROM ik_sdk_audio_icon";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkAudioIconDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkAudioIconDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_banner_cl_custom into an IKSdkBannerCollapseCustomDto. idAuto
     * goes to the constructor and the rest goes through setters. Returns null when the table is
     * empty.
     */
    @Override
    public IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom() {
        final String _sql = "SELECT * FROM ik_sdk_banner_cl_custom";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = tr.x(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = tr.x(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfAdapters = tr.x(_cursor, "adapters");
            final IKSdkBannerCollapseCustomDto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerCollapseCustomDto(_tmpIdAuto);
                final String _tmpLoadMode;
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                final Integer _tmpMaxQueue;
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(adapterDtoConverter.toList(_tmp));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of ik_sdk_hp5_config into an IKSdkHp5Dto built from idAuto, label and a
     * list of IKSdkProdHp5Dto. Returns null when the table is empty.
     */
    @Override
    public IKSdkHp5Dto getConfigHp5() {
        final String _sql = "SELECT * FROM ik_sdk_hp5_config";
        final xz3 _statement = xz3.d(0, _sql);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = qm1.C(db, _statement, false);
        try {
            final int _cursorIndexOfIdAuto = tr.x(_cursor, "idAuto");
            final int _cursorIndexOfLabel = tr.x(_cursor, "label");
            final int _cursorIndexOfData = tr.x(_cursor, "data");
            final IKSdkHp5Dto _result;
            if (_cursor.moveToFirst()) {
                final int _tmpIdAuto;
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final List<IKSdkProdHp5Dto> _tmpData;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // prodHp5Converter is used only here. A NULL data column is handed to it as null.
                _tmpData = prodHp5Converter.toList(_tmp);
                _result = new IKSdkHp5Dto(_tmpIdAuto,_tmpLabel,_tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // As in every reader, the cursor is closed and the statement released whether the
            // method returns a DTO, returns null, or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
