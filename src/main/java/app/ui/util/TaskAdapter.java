/*
 * Bundles several unrelated callbacks into one class: each instance captures three objects plus a
 * kind code, and each interface method casts the fields to what its kind expects, then forwards to
 * a static helper or runs inline logic. apply's kinds 3, 4 and 5 and its default branch implement
 * an SQLite event store: writing an event with its context, chunked payload and metadata, reading
 * events back, pruning by attempt count, and summarizing drop counts and storage size. execute
 * stores an event in a transaction and then schedules work for its destination. Fields that do not
 * match the kind make the casts throw ClassCastException.
 */
package app.ui.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method with several targets switches on kind, and a kind not listed goes to that method's
 * default branch; onSuccess and execute ignore kind.
 */
public final class TaskAdapter implements com.applovin.impl.k2.a, StoreFunction, GuardedWork, Continuation, OnSuccessListener,
	MaxAdRevenueListener, OnPaidEventListener 
{

	/**
	 * Selects the branch in each switch; set once at construction.
	 */
	public final int kind;
	
	/**
	 * Captured arguments whose types depend on kind and on which method runs; each branch casts
	 * them back.
	 */
	public final Object primary;
	
	public final Object secondary;
	
	public final Object tertiary;

	/**
	 * Fixes kind 1, which a sends to m.d with these three objects.
	 */
	public TaskAdapter(com.applovin.impl.m primary, List secondary, com.applovin.impl.sdk.j tertiary)
	{
		this.kind = 1;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	/**
	 * Note the argument order: tertiary comes before secondary, so new TaskAdapter(store, 6,
	 * event, destination) stores event as tertiary and destination as secondary.
	 */
	public TaskAdapter(Object primary, int kind, Object tertiary, Object secondary)
	{
		this.kind = kind;
		this.primary = primary;
		this.tertiary = tertiary;
		this.secondary = secondary;
	}

	@Override
	public void a(com.applovin.impl.d2 p1, com.applovin.impl.j2 p2)
	{
		// Kind 0 passes tertiary before secondary to l.c; every other kind goes to m.d with
		// secondary before tertiary.
		switch(this.kind)
		{
			case 0:
			{
				com.applovin.impl.l.c((com.applovin.impl.l) this.primary, (com.applovin.impl.sdk.j) this.tertiary, (com.applovin.impl.j) this.secondary, p1, p2);
				break;
			}
			default:
			{
				com.applovin.impl.m.d((com.applovin.impl.m) this.primary, (List) this.secondary, (com.applovin.impl.sdk.j) this.tertiary, p1, p2);
				break;
			}
		}
	}

	@Override
	public Object apply(Object p1)
	{
		switch(this.kind)
		{
			case 3:
			{
				// Kind 3: p1 is the open database. Runs tertiary as a statement, then secondary as
				// a query whose rows go to a StoreCallback, and only afterwards deletes events
				// with 16 or more attempts, so the rows the query returns are handled before the
				// delete runs.
				EventStore store = (EventStore) this.primary;
				String dropSql = (String) this.tertiary;
				String batchSql = (String) this.secondary;
				SQLiteDatabase db = (SQLiteDatabase) p1;
				PayloadEncoding prior = EventStore.DEFAULT_ENCODING;
				store.getClass();
				db.compileStatement(dropSql).execute();
				StoreCallback db_processor = new StoreCallback(store, 1);
				Cursor cursor = db.rawQuery(batchSql, null);
				EventStore.withCursor(cursor, db_processor);
				db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
			}
			case 4:
			{
				// Kind 4: p1 is a cursor over events with columns 0 id, 1 transport name, 2
				// timestamp, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag, 8
				// product id, 9 pseudonymous id, 10 and 11 experiment id blobs. Each row becomes a
				// PersistedEntry appended to the list in tertiary, and the method returns null.
				EventStore store = (EventStore) this.primary;
				List events = (List) this.tertiary;
				EventDestination destination = (EventDestination) this.secondary;
				Cursor cursor = (Cursor) p1;
				PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
				store.getClass();
				while(true)
				{
					boolean hasNext = cursor.moveToNext();
					if (!hasNext)
					{
						break;
					}
					long eventId = cursor.getLong(0);
					int inlineFlag = cursor.getInt(7);
					// Any nonzero inline flag means the payload bytes sit in column 5.
					boolean inline = true;
					if (inlineFlag == 0)
					{
						inline = false;
					}
					EventBuilder builder = new EventBuilder();
					// Metadata starts empty; it is not read from the database here.
					builder.metadata = new HashMap();
					String transportName = cursor.getString(1);
					builder.setTransportName(transportName);
					long eventMillis = cursor.getLong(2);
					builder.eventMillis = eventMillis;
					long uptimeMillis = cursor.getLong(3);
					builder.uptimeMillis = uptimeMillis;
					if (inline)
					{
						PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
						String encodingName = cursor.getString(4);
						// A null encoding name falls back to EventStore.DEFAULT_ENCODING.
						if (encodingName != null)
						{
							encoding = new PayloadEncoding(encodingName);
						}
						byte[] bytes = cursor.getBlob(5);
						Payload payload = new Payload(encoding, bytes);
						builder.setPayload(payload);
					}
					else
					{
						PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
						String encodingName = cursor.getString(4);
						if (encodingName != null)
						{
							encoding = new PayloadEncoding(encodingName);
						}
						SQLiteDatabase storeDb = store.getDb();
						String payloadTable = "event_payloads";
						String[] columns = new String[]
						{
							"bytes"
						};
						String selection = "event_id = ?";
						String eventIdText = String.valueOf(eventId);
						String[] selectionArgs = new String[]
						{
							eventIdText
						};
						// Out-of-row payloads come from event_payloads ordered by sequence_num,
						// the numbering the writer gives chunks from 1, and the bytes returned
						// through withCursor become the whole payload.
						Cursor payloadCursor = storeDb.query(payloadTable, columns, selection, selectionArgs, null, null, "sequence_num");
						CursorFunction readBytes = new CursorFunction(27);
						byte bytes[] = (byte[]) EventStore.withCursor(payloadCursor, readBytes);
						Payload payload = new Payload(encoding, bytes);
						builder.setPayload(payload);
					}
					// Nullable columns are copied only when present, otherwise the builder keeps
					// its defaults.
					boolean codeMissing = cursor.isNull(6);
					if (!codeMissing)
					{
						int code = cursor.getInt(6);
						builder.code = code;
					}
					boolean productIdMissing = cursor.isNull(8);
					if (!productIdMissing)
					{
						int productId = cursor.getInt(8);
						builder.productId = productId;
					}
					boolean pseudonymousIdMissing = cursor.isNull(9);
					if (!pseudonymousIdMissing)
					{
						String pseudonymousId = cursor.getString(9);
						builder.pseudonymousId = pseudonymousId;
					}
					boolean clearIdsMissing = cursor.isNull(10);
					if (!clearIdsMissing)
					{
						byte clearIds[] = cursor.getBlob(10);
						builder.experimentIdsClear = clearIds;
					}
					boolean encryptedIdsMissing = cursor.isNull(11);
					if (!encryptedIdsMissing)
					{
						byte encryptedIds[] = cursor.getBlob(11);
						builder.experimentIdsEncrypted = encryptedIds;
					}
					EventRecord event = builder.build();
					PersistedEntry entry = new PersistedEntry(eventId, destination, event);
					events.add(entry);
				}
				return null;
			}
			case 5:
			{
				// Kind 5: p1 yields rows of source name, reason code and drop count; counts are
				// grouped per source in tertiary's map, then the rest of a ClientMetrics is filled
				// into the MetricsBuilder in secondary and built.
				EventStore store = (EventStore) this.primary;
				Map dropsBySource = (Map) this.tertiary;
				MetricsBuilder metrics = (MetricsBuilder) this.secondary;
				Cursor cursor = (Cursor) p1;
				PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
				store.getClass();
				while(true)
				{
					boolean hasNext = cursor.moveToNext();
					if(!hasNext)
					{
						break;
					}
					String sourceName = cursor.getString(0);
					int reasonCode = cursor.getInt(1);
					// Compares the code with each known DropReason in turn; a code matching none
					// is logged and treated as REASON_UNKNOWN.
					DropReason reason = DropReason.REASON_UNKNOWN;
					if (reasonCode != reason.getNumber())
					{
						reason = DropReason.MESSAGE_TOO_OLD;
						if(reasonCode != reason.getNumber())
						{
							reason = DropReason.CACHE_FULL;
							if(reasonCode != reason.getNumber())
							{
								reason = DropReason.PAYLOAD_TOO_BIG;
								if(reasonCode != reason.getNumber())
								{
									reason = DropReason.MAX_RETRIES_REACHED;
									if(reasonCode != reason.getNumber())
									{
										reason = DropReason.INVALID_PAYLOD;
										if(reasonCode != reason.getNumber())
										{
											reason = DropReason.SERVER_ERROR;
											if(reasonCode != reason.getNumber())
											{
												String tag = "SQLiteEventStore";
												String message = "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN";
												Logs.info(tag, message, reasonCode);
												reason = DropReason.REASON_UNKNOWN;
											}
										}
									}
								}
							}
						}
					}
					long count = cursor.getLong(2);
					// Creates the list the first time a source name appears, so several rows for
					// one source share a list.
					boolean known = dropsBySource.containsKey(sourceName);
					if (!known)
					{
						ArrayList newCounts = new ArrayList();
						dropsBySource.put(sourceName, newCounts);
					}
					List counts = (List) dropsBySource.get(sourceName);
					int dropCountMarker = DropCount.INIT_MARKER;
					DropCountBuilder countBuilder = new DropCountBuilder(2);
					countBuilder.reason = reason;
					countBuilder.count = count;
					DropCount dropCount = new DropCount(countBuilder.count, (DropReason) countBuilder.reason);
					counts.add(dropCount);
				}
				Set entries = dropsBySource.entrySet();
				Iterator iterator = entries.iterator();
				while (true)
				{
					boolean hasNext = iterator.hasNext();
					if (!hasNext)
					{
						break;
					}
					Object next = iterator.next();
					Map.Entry entry = (Map.Entry) next;
					int sourceMarker = SourceDrops.INIT_MARKER;
					SourceDropsBuilder sourceBuilder = new SourceDropsBuilder(6);
					Object key = entry.getKey();
					String name = (String) key;
					sourceBuilder.name = name;
					Object value = entry.getValue();
					List counts = (List) value;
					sourceBuilder.counts = counts;
					// Each source's list is wrapped unmodifiable when its SourceDrops is built.
					SourceDrops sourceDrops = new SourceDrops((String) sourceBuilder.name, Collections.unmodifiableList((List) sourceBuilder.counts));
					((List) metrics.sources).add(sourceDrops);
				}
				Clock clock = (Clock) store.clock;
				long now = clock.getTime();
				TimedStoreFunction windowQuery = new TimedStoreFunction(now, 0);
				// The window comes from a separate transaction function keyed on the current clock
				// time.
				TimeWindow window = (TimeWindow) store.inTransaction(windowQuery);
				metrics.window = window;
				int globalMarker = GlobalMetrics.INIT_MARKER;
				ValueHolder holder = new ValueHolder(28);
				StorageSizeBuilder sizes = new StorageSizeBuilder(0);
				SQLiteDatabase countDb = store.getDb();
				String pageCountSql = "PRAGMA page_count";
				SQLiteStatement pageCountStatement = countDb.compileStatement(pageCountSql);
				long pageCount = pageCountStatement.simpleQueryForLong();
				SQLiteDatabase sizeDb = store.getDb();
				String pageSizeSql = "PRAGMA page_size";
				SQLiteStatement pageSizeStatement = sizeDb.compileStatement(pageSizeSql);
				long pageSize = pageSizeStatement.simpleQueryForLong();
				// Current size is page count times page size, e.g. 250 pages of 4096 bytes give
				// 1,024,000 bytes; the limit comes from StoreConfig.DEFAULT.
				long currentBytes = sizes.currentBytes = pageCount * pageSize;
				long maxBytes = sizes.maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
				holder.value = new StorageMetrics(currentBytes, maxBytes);
				GlobalMetrics globalMetrics = new GlobalMetrics((StorageMetrics) holder.value);
				metrics.globalMetrics = globalMetrics;
				String appNamespace = (String) store.namespaceProvider.get();
				metrics.appNamespace = appNamespace;
				// The source list is wrapped unmodifiable as the final ClientMetrics is built.
				ClientMetrics clientMetrics = new ClientMetrics((TimeWindow) metrics.window, Collections.unmodifiableList((List) metrics.sources), (GlobalMetrics) metrics.globalMetrics, (String) metrics.appNamespace);
				return clientMetrics;
			}
			default:
			{
				// Default branch, built as kind 6 by execute: p1 is the open database, tertiary
				// the event and secondary its destination; it returns the new event row id, or -1
				// when the store is full.
				EventStore store = (EventStore) this.primary;
				EventRecord event = (EventRecord) this.tertiary;
				EventDestination destination = (EventDestination) this.secondary;
				SQLiteDatabase db = (SQLiteDatabase) p1;
				PayloadEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
				SQLiteDatabase countDb = store.getDb();
				String pageCountSql = "PRAGMA page_count";
				SQLiteStatement pageCountStatement = countDb.compileStatement(pageCountSql);
				long pageCount = pageCountStatement.simpleQueryForLong();
				SQLiteDatabase sizeDb = store.getDb();
				String pageSizeSql = "PRAGMA page_size";
				SQLiteStatement pageSizeStatement = sizeDb.compileStatement(pageSizeSql);
				long pageSize = pageSizeStatement.simpleQueryForLong();
				long dbSize = pageCount * pageSize;
				StoreConfig config = store.config;
				long maxStorageBytes = config.maxStorageBytes;
				// The store counts as full once its size reaches maxStorageBytes; e.g. with a
				// limit of 1,000,000 bytes, 245 pages of 4096 (1,003,520 bytes) reject the event.
				// The rejected event is recorded as one CACHE_FULL drop for its transport name and
				// nothing else is written.
				byte cacheFull = dbSize >= maxStorageBytes ? (byte) 1 : 0;
				if (cacheFull != 0)
				{
					DropReason reason = DropReason.CACHE_FULL;
					String transportName = event.transportName;
					store.inTransaction(new DroppedEventUpdate(transportName, 1L, reason));
					long rejected = -1;
					return Long.valueOf(rejected);
				}
				else
				{
					// Reuses the destination's transport_contexts row if one exists, otherwise
					// inserts one with next_request_ms 0 and the extras Base64-encoded with
					// default flags.
					Long existingContextId = EventStore.findContextId(db, destination);
					long contextId;
					if (existingContextId != null)
					{
						contextId = existingContextId;
					}
					else
					{
						ContentValues contextValues = new ContentValues();
						contextValues.put("backend_name", destination.backendName);
						int priorityValue = PriorityCodes.toInt(destination.priority);
						Integer priority = priorityValue;
						contextValues.put("priority", priority);
						Integer nextRequestMs = 0;
						contextValues.put("next_request_ms", nextRequestMs);
						byte extras[] = destination.extras;
						if (extras != null)
						{
							String encodedExtras = Base64.encodeToString(extras, 0);
							contextValues.put("extras", encodedExtras);
						}
						contextId = db.insert("transport_contexts", null, contextValues);
					}
					byte[] payloadBytes = event.payload.bytes;
					int payloadLength = payloadBytes.length;
					int maxBlobSize = config.maxBlobBytesPerRow;
					// A payload of up to maxBlobBytesPerRow bytes, inclusive, goes in the events
					// row; a longer one leaves an empty payload there and is split below.
					boolean inline = payloadLength <= maxBlobSize;
					ContentValues eventValues = new ContentValues();
					Long contextIdValue = contextId;
					eventValues.put("context_id", contextIdValue);
					eventValues.put("transport_name", event.transportName);
					Long eventMillis = event.eventMillis;
					eventValues.put("timestamp_ms", eventMillis);
					Long uptimeMillis = event.uptimeMillis;
					eventValues.put("uptime_ms", uptimeMillis);
					eventValues.put("payload_encoding", event.payload.encoding.name);
					eventValues.put("code", event.code);
					Integer attempts = 0;
					eventValues.put("num_attempts", attempts);
					Boolean inlineValue = inline;
					eventValues.put("inline", inlineValue);
					byte inlinePayload[] = payloadBytes;
					if (!inline)
					{
						inlinePayload = new byte[0];
					}
					eventValues.put("payload", inlinePayload);
					eventValues.put("product_id", event.productId);
					eventValues.put("pseudonymous_id", event.pseudonymousId);
					eventValues.put("experiment_ids_clear_blob", event.experimentIdsClear);
					eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
					// Chunks and metadata rows need this id, so the event row is inserted first.
					long eventId = db.insert("events", null, eventValues);
					if (!inline)
					{
						// Payloads larger than one row are stored in numbered chunks.
						String payloadTable = "event_payloads";
						// Chunk count rounds up: 2500 bytes at 1000 per row gives ceil(2.5) = 3
						// chunks covering 0 to 1000, 1000 to 2000 and 2000 to 2500, numbered 1 to
						// 3.
						double exactChunks = (double) payloadLength / maxBlobSize;
						int chunkCount = (int) Math.ceil(exactChunks);
						int sequence = 1;
						while(sequence <= chunkCount)
						{
							int from = (sequence - 1) * maxBlobSize;
							int to = Math.min(sequence * maxBlobSize, payloadLength);
							byte chunk[] = Arrays.copyOfRange(payloadBytes, from, to);
							ContentValues chunkValues = new ContentValues();
							Long chunkEventId = eventId;
							chunkValues.put("event_id", chunkEventId);
							Integer sequenceValue = sequence;
							chunkValues.put("sequence_num", sequenceValue);
							chunkValues.put("bytes", chunk);
							db.insert(payloadTable, null, chunkValues);
							sequence++;
						}
					}
					Map metadata = Collections.unmodifiableMap(event.metadata);
					Set entries = metadata.entrySet();
					Iterator iterator = entries.iterator();
					while (true)
					{
						boolean hasNext = iterator.hasNext();
						if (!hasNext)
						{
							break;
						}
						Object next = iterator.next();
						Map.Entry entry = (Map.Entry) next;
						// One event_metadata row per entry; values are cast to String, so a
						// non-String value throws.
						ContentValues metadataValues = new ContentValues();
						Long metadataEventId = eventId;
						metadataValues.put("event_id", metadataEventId);
						Object key = entry.getKey();
						String name = (String) key;
						metadataValues.put("name", name);
						Object value = entry.getValue();
						String text = (String) value;
						metadataValues.put("value", text);
						db.insert("event_metadata", null, metadataValues);
					}
					return Long.valueOf(eventId);
				}
			}	
		}
	}

	@Override
	public Object execute()
	{
		// Takes the scheduler from primary, the destination from tertiary and the event from
		// secondary, the reverse of what the storing branch expects, and ignores kind.
		EventScheduler scheduler = (EventScheduler) this.primary;
		EventDestination destination = (EventDestination) this.tertiary;
		EventRecord event = (EventRecord) this.secondary;
		EventStore store = (EventStore) scheduler.eventStore;
		WorkScheduler workScheduler = (WorkScheduler) scheduler.workScheduler;
		Object[] logArgs = new Object[3];
		logArgs[0] = destination.priority;
		logArgs[1] = event.transportName;
		logArgs[2] = destination.backendName;
		String tagName = "SQLiteEventStore";
		String tag = Logs.tagFor(tagName);
		int debugLevel = 3;
		// Builds the message only when debug logging is enabled for the tag.
		boolean loggable = android.util.Log.isLoggable(tag, debugLevel);
		if (loggable)
		{
			String format = "Storing event with priority=%s, name=%s for destination %s";
			String message = String.format(format, logArgs);
			Log.d(tag, message);
		}
		// Stores through a kind 6 adapter inside a transaction; the result is the row id, or -1
		// when the store was full.
		TaskAdapter storeEvent = new TaskAdapter(store, 6, event, destination);
		long rowId = ((Long) store.inTransaction(storeEvent)).longValue();
		if (rowId >= 1L)
		{
			PersistedEntry persisted = new PersistedEntry(rowId, destination, event);
		}
		int attempt = 1;
		// Schedules work for the destination with attempt 1 whether or not the event was stored.
		workScheduler.schedule(destination, attempt, false);
		return null;
	}

	@Override
	public void onAdRevenuePaid(MaxAd p1)
	{
		// Kind 11 forwards to i0 and every other kind to m1, each with primary, tertiary as a
		// String, secondary and the MaxAd.
		switch(this.kind)
		{
			case 11:
			{
				com.dortalor.sdk.ik_sdk.a0.i0.a((com.dortalor.sdk.ik_sdk.a0.i0) this.primary, (String) this.tertiary, (com.dortalor.sdk.ik_sdk.y.e) this.secondary, p1);
				break;
			}
			default:
			{
				com.dortalor.sdk.ik_sdk.a0.m1.a((com.dortalor.sdk.ik_sdk.a0.m1) this.primary, (String) this.tertiary, (com.dortalor.sdk.ik_sdk.y.e) this.secondary, p1);
				break;
			}
		}
	}

	@Override
	public void onPaidEvent(AdValue p1)
	{
		// Kinds 13 to 23 each pick a handler matched to the ad type cast from tertiary, and any
		// other kind goes to z0 with a RewardedAd; secondary is a String in every branch.
		switch(this.kind)
		{
			case 13:
			{
				com.dortalor.sdk.ik_sdk.c0.d1.a((com.dortalor.sdk.ik_sdk.c0.d1) this.primary, (RewardedInterstitialAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 14:
			{
				com.dortalor.sdk.ik_sdk.c0.f.a((com.dortalor.sdk.ik_sdk.c0.f) this.primary, (AppOpenAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 15:
			{
				com.dortalor.sdk.ik_sdk.c0.g0.a((com.dortalor.sdk.ik_sdk.c0.g0) this.primary, (AdManagerInterstitialAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 16:
			{
				com.dortalor.sdk.ik_sdk.c0.l.a((com.dortalor.sdk.ik_sdk.c0.l) this.primary, (AdManagerAdView) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 17:
			{
				com.dortalor.sdk.ik_sdk.c0.s.a((com.dortalor.sdk.ik_sdk.c0.s) this.primary, (AdManagerAdView) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 18:
			{
				com.dortalor.sdk.ik_sdk.c0.x0.a((com.dortalor.sdk.ik_sdk.c0.x0) this.primary, (RewardedAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 19:
			{
				com.dortalor.sdk.ik_sdk.z.f.a((com.dortalor.sdk.ik_sdk.z.f) this.primary, (AppOpenAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 20:
			{
				com.dortalor.sdk.ik_sdk.z.f1.a((com.dortalor.sdk.ik_sdk.z.f1) this.primary, (RewardedInterstitialAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 21:
			{
				com.dortalor.sdk.ik_sdk.z.i0.a((com.dortalor.sdk.ik_sdk.z.i0) this.primary, (InterstitialAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 22:
			{
				com.dortalor.sdk.ik_sdk.z.m.a((com.dortalor.sdk.ik_sdk.z.m) this.primary, (AdView) this.tertiary, (String) this.secondary, p1);
				break;
			}
			case 23:
			{
				com.dortalor.sdk.ik_sdk.z.s.a((com.dortalor.sdk.ik_sdk.z.s) this.primary, (AdView) this.tertiary, (String) this.secondary, p1);
				break;
			}
			default:
			{
				com.dortalor.sdk.ik_sdk.z.z0.a((com.dortalor.sdk.ik_sdk.z.z0) this.primary, (RewardedAd) this.tertiary, (String) this.secondary, p1);
				break;
			}
			
		}
	}

	@Override
	public void onSuccess(Object p1)
	{
		// Forwards the ConfigContainer result, with the captured task and subscriber, to the
		// handler's static c.
		RolloutsStateSubscriptionsHandler handler = (RolloutsStateSubscriptionsHandler) this.primary;
		Task task = (Task) this.tertiary;
		RolloutsStateSubscriber subscriber = (RolloutsStateSubscriber) this.secondary;
		ConfigContainer container = (ConfigContainer) p1;
		RolloutsStateSubscriptionsHandler.c(handler, task, subscriber, container);
	}

	@Override
	public Object then(Task p1)
	{
		// Kind 7 forwards to CrashlyticsTasks.a, 8 to FirebaseRemoteConfig.g and any other kind to
		// ConfigRealtimeHttpClient.b, returning the helper's result as the continuation result.
		switch(this.kind)
		{
			case 7:
			{
				return CrashlyticsTasks.a((TaskCompletionSource) this.primary, (AtomicBoolean) this.tertiary, (CancellationTokenSource) this.secondary, p1);
			}
			case 8:
			{
				return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.primary, (Task) this.tertiary, (Task) this.secondary, p1);
			}
			default:
			{
				return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.primary, (Task) this.tertiary, (Task) this.secondary, p1);	
			}
			
		}
	}
}
