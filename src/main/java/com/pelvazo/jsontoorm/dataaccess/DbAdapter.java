package com.pelvazo.jsontoorm.dataaccess;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.ListFilteredException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;
import java.util.Vector;

/**
 * Reads and writes business objects in the app's SQLite database, the file named by
 * DbConstants.getInstance(). Tables and columns come from the @DbInformation annotations: the
 * class's value names the table, each annotated field a column. Dates are stored as
 * "yyyy-MM-dd HH:mm:ss:SSS" text (DataHelper's SQLLITE_WITH_TIME), booleans as 0 and 1.
 */
public class DbAdapter {
	private static final String ID_COLUMN = DbConstants.BaseTable.KEY_ROWID;

	private static SQLiteDatabase database;

	/**
	 * The open database; reopened when it was closed or the app's database file is another one.
	 */
	private static synchronized SQLiteDatabase getDatabase() {
		File file = JsonToOrmApp.getContext().getDatabasePath(DbConstants.getInstance().getDatabaseName());
		if (database == null || !database.isOpen() || !database.getPath().equals(file.getPath())) {
			if (database != null && database.isOpen()) {
				database.close();
			}
			file.getParentFile().mkdirs();
			database = SQLiteDatabase.openOrCreateDatabase(file, null);
		}
		return database;
	}

	/**
	 * Builds a new database from the DbConstants statements: tables, static data and indexes. An
	 * older version runs the update statements instead; the current version is left as it is.
	 */
	public static void ensureDatabaseHasBeenCreated() throws DatabaseException {
		DbConstants constants = DbConstants.getInstance();
		try {
			SQLiteDatabase db = getDatabase();
			int version = db.getVersion();
			if (version == constants.getDatabaseVersion()) {
				return;
			}
			db.beginTransaction();
			try {
				if (version == 0) {
					execute(db, constants.BaseTableCreateStatements());
					execute(db, constants.TableCreateStatements());
					execute(db, constants.StaticDataInsertStatements());
					for (DbConstants.BaseTable table : constants.TablesWithIndexes()) {
						for (String indexCommand : table.getTableIndexCommands()) {
							db.execSQL(indexCommand);
						}
					}
				} else {
					execute(db, constants.TableUpdateStatements(version, constants.getDatabaseVersion()));
				}
				db.setVersion(constants.getDatabaseVersion());
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch (SQLException e) {
			throw new DatabaseException("The database could not be created", e);
		}
	}

	private static void execute(SQLiteDatabase db, ArrayList<String> statements) {
		for (String statement : statements) {
			db.execSQL(statement);
		}
	}

	public static class ObjectCrud {

		/**
		 * whereArgs are the values of the where clause's "?" placeholders.
		 */
		public static <T extends BaseBusinessObject> T CreatePopulatedInstance(Class<? extends BaseBusinessObject> type, String where, String[] whereArgs, boolean includeDataReferenceFields, boolean unused, String orderBy) {
			ArrayList<BaseBusinessObject> objects = query(type, where, whereArgs, orderBy, " LIMIT 1", includeDataReferenceFields);
			@SuppressWarnings("unchecked")
			T object = objects.isEmpty() ? null : (T) objects.get(0);
			return object;
		}

		public static <T extends BaseBusinessObjectList<?>> T CreatePopulatedList(Class<? extends BaseBusinessObject> type, Class<? extends BaseBusinessObjectList<?>> listType, String where, String orderBy, boolean includeDataReferenceFields) {
			return CreatePopulatedList(type, listType, where, null, orderBy, includeDataReferenceFields);
		}

		/**
		 * whereArgs are the values of the where clause's "?" placeholders.
		 */
		@SuppressWarnings("unchecked")
		public static <T extends BaseBusinessObjectList<?>> T CreatePopulatedList(Class<? extends BaseBusinessObject> type, Class<? extends BaseBusinessObjectList<?>> listType, String where, String[] whereArgs, String orderBy, boolean includeDataReferenceFields) {
			try {
				BaseBusinessObjectList<?> list = listType.newInstance();
				for (BaseBusinessObject object : query(type, where, whereArgs, orderBy, "", includeDataReferenceFields)) {
					list.addAsBbo(object);
				}
				return (T) list;
			} catch (ReflectiveOperationException e) {
				throw new DatabaseException("Unable to create the list " + listType.getName(), e);
			}
		}

		/**
		 * Inserts the object, or updates its row when one has its id. A new object gets its id
		 * here: a new GUID, or else the row id. Server copies (saveChanges) keep their change
		 * date; any other save is a change made in the app, so the object is stamped now, as is an
		 * object that has no change date yet. Either way the object is marked changed, so that its
		 * Save or Delete reaches the server. A server copy of a deleted object only updates a row
		 * that is there, so the copy that a Delete's server save writes back does not restore the
		 * row that the Delete removed. SyncDate is only written by GenericTableSetSyncDate.
		 */
		public static void SaveObject(BaseBusinessObject object, boolean saveChanges, boolean saveToServerFlagged) {
			if (!saveChanges || object.getChangeDate() == null) {
				object.setChangeDate(new Date());
			}
			object.setObjectChanged(true);
			String table = ObjectCrudHelperMethods.getTableName(object);
			SQLiteDatabase db = getDatabase();
			boolean newId = TextUtils.isEmpty(object.getId());
			if (newId && object.idIsGuid()) {
				object.setId(UUID.randomUUID());
				newId = false;
			}
			ContentValues values = new ContentValues();
			try {
				for (Field field : ObjectCrudHelperMethods.getDbFields(object.getClass())) {
					DbInformation info = field.getAnnotation(DbInformation.class);
					if (!info.isReadOnly() && !(newId && info.value().equals(ID_COLUMN))) {
						putValue(values, info.value(), field.get(object));
					}
				}
			} catch (IllegalAccessException e) {
				throw new DatabaseException("Unable to read the fields of " + object.getClass().getName(), e);
			}
			if (newId) {
				long rowId = db.insertOrThrow(table, null, values);
				db.execSQL("UPDATE " + table + " SET " + ID_COLUMN + " = rowid WHERE rowid = ?", new Object[] { rowId });
				object.setId(rowId);
			} else if (db.update(table, values, ID_COLUMN + " = ?", new String[] { object.getId() }) == 0 && !(saveChanges && object.isDeleted())) {
				db.insertOrThrow(table, null, values);
			}
		}

		/**
		 * Removes the object's row and marks the object changed, so that its Delete reaches the
		 * server.
		 */
		public static void DeleteObject(BaseBusinessObject object) {
			getDatabase().delete(ObjectCrudHelperMethods.getTableName(object), ID_COLUMN + " = ?", new String[] { object.getId() });
			object.setObjectChanged(true);
		}

		/**
		 * Writes the object's sync date to its row, if the row is there.
		 */
		public static void GenericTableSetSyncDate(BaseBusinessObject object) {
			ContentValues values = new ContentValues();
			putValue(values, DbConstants.BaseTable.KEY_SYNCDATE, object.getSyncDate());
			getDatabase().update(ObjectCrudHelperMethods.getTableName(object), values, ID_COLUMN + " = ?", new String[] { object.getId() });
		}

		public static void GenericTableDeleteTemporaryValue(Class<? extends BaseBusinessObject> type) {
			getDatabase().delete(ObjectCrudHelperMethods.getTableName(type), DbConstants.Generic.KEY_IS_TEMPORARY_SAVE + " = 1", null);
		}

		/**
		 * The table name may also be a SELECT, whose own aliases the where and order then name.
		 */
		private static ArrayList<BaseBusinessObject> query(Class<? extends BaseBusinessObject> type, String where, String[] whereArgs, String orderBy, String limit, boolean includeDataReferenceFields) {
			String table = ObjectCrudHelperMethods.getTableName(type);
			String sql = (table.trim().toUpperCase().startsWith("SELECT") ? table : "SELECT * FROM " + table)
					+ (TextUtils.isEmpty(where) ? "" : " WHERE " + where)
					+ (TextUtils.isEmpty(orderBy) ? "" : " ORDER BY " + orderBy)
					+ limit;
			ArrayList<BaseBusinessObject> objects = new ArrayList<BaseBusinessObject>();
			Vector<Field> fields = ObjectCrudHelperMethods.getDbFields(type);
			Cursor cursor = getDatabase().rawQuery(sql, whereArgs);
			try {
				while (cursor.moveToNext()) {
					BaseBusinessObject object = type.newInstance();
					for (Field field : fields) {
						int index = cursor.getColumnIndex(field.getAnnotation(DbInformation.class).value());
						if (index >= 0) {
							readValue(cursor, index, field, object);
						}
					}
					objects.add(object);
				}
			} catch (ReflectiveOperationException | ParseException e) {
				throw new DatabaseException("Unable to read " + type.getName() + " from the database", e);
			} finally {
				cursor.close();
			}
			if (includeDataReferenceFields) {
				for (BaseBusinessObject object : objects) {
					ObjectCrudHelperMethods.LoadUpDataReferencesForObject(object);
				}
			}
			return objects;
		}

		private static void putValue(ContentValues values, String column, Object value) {
			if (value == null) {
				values.putNull(column);
			} else if (value instanceof Date) {
				values.put(column, DataHelper.FormatDate((Date) value, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME));
			} else if (value instanceof Boolean) {
				values.put(column, ((Boolean) value) ? 1 : 0);
			} else if (value instanceof Float || value instanceof Double) {
				values.put(column, ((Number) value).doubleValue());
			} else if (value instanceof Number) {
				values.put(column, ((Number) value).longValue());
			} else {
				values.put(column, value.toString());
			}
		}

		private static void readValue(Cursor cursor, int index, Field field, Object object) throws IllegalAccessException, ParseException {
			Class<?> type = field.getType();
			if (cursor.isNull(index)) {
				if (!type.isPrimitive()) {
					field.set(object, null);
				}
			} else if (type == String.class) {
				field.set(object, cursor.getString(index));
			} else if (type == Date.class) {
				field.set(object, cursor.getType(index) == Cursor.FIELD_TYPE_INTEGER ? new Date(cursor.getLong(index)) : DataHelper.GetDateFromString(cursor.getString(index), true));
			} else if (type == int.class || type == Integer.class) {
				field.set(object, cursor.getInt(index));
			} else if (type == long.class || type == Long.class) {
				field.set(object, cursor.getLong(index));
			} else if (type == float.class || type == Float.class) {
				field.set(object, cursor.getFloat(index));
			} else if (type == double.class || type == Double.class) {
				field.set(object, cursor.getDouble(index));
			} else if (type == boolean.class || type == Boolean.class) {
				field.set(object, cursor.getInt(index) != 0);
			}
		}
	}

	public static class ObjectCrudHelperMethods {

		/**
		 * The class-level @DbInformation value of the object's class or the nearest parent that
		 * has one; null when none has.
		 */
		public static String getTableName(BaseBusinessObject object) {
			return getTableName(object.getClass());
		}

		private static String getTableName(Class<?> type) {
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				DbInformation info = c.getAnnotation(DbInformation.class);
				if (info != null) {
					return info.value();
				}
			}
			return null;
		}

		/**
		 * The fields stored in the table, from the class and its parents; a column declared twice
		 * keeps the subclass's field.
		 */
		private static Vector<Field> getDbFields(Class<?> type) {
			Vector<Field> fields = new Vector<Field>();
			HashSet<String> columns = new HashSet<String>();
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					DbInformation info = field.getAnnotation(DbInformation.class);
					if (info != null && !Modifier.isStatic(field.getModifiers()) && columns.add(info.value().toLowerCase())) {
						field.setAccessible(true);
						fields.add(field);
					}
				}
			}
			return fields;
		}

		/**
		 * The stored fields of the object's class and its parents, added to fields when that is
		 * given. With serverOnly, only those the server also has: not read-only ones such as
		 * SyncDate, nor those marked without a server equivalent.
		 */
		public static Vector<Field> getAllFieldsOnObjectAndParents(Object object, Vector<Field> fields, boolean serverOnly) {
			if (fields == null) {
				fields = new Vector<Field>();
			}
			for (Field field : getDbFields(object.getClass())) {
				DbInformation info = field.getAnnotation(DbInformation.class);
				if (!serverOnly || (!info.isReadOnly() && info.hasServerEquivalentObject())) {
					fields.add(field);
				}
			}
			return fields;
		}

		public static boolean thisObjectTypeHasEquivalentServerObject(BaseBusinessObject object) {
			for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
				DbInformation info = c.getAnnotation(DbInformation.class);
				if (info != null) {
					return info.hasServerEquivalentObject();
				}
			}
			return true;
		}

		/**
		 * The stored fields that hold the object's data, without its id, time stamp and sync date.
		 */
		public static Vector<Field> getAllFieldsToCompareForChange(Class<?> type) {
			Vector<Field> fields = new Vector<Field>();
			for (Field field : getDbFields(type)) {
				String column = field.getAnnotation(DbInformation.class).value();
				if (!column.equals(ID_COLUMN) && !column.equals(DbConstants.BaseTable.KEY_CHANGEDATE) && !column.equals(DbConstants.BaseTable.KEY_SYNCDATE)) {
					fields.add(field);
				}
			}
			return fields;
		}

		/**
		 * true when there is no local object, or any of the fields differs.
		 */
		public static boolean hasObjectActuallyChanged(BaseBusinessObject localObject, BaseBusinessObject serverObject, Vector<Field> fields) {
			if (localObject == null) {
				return true;
			}
			try {
				for (Field field : fields) {
					Object local = field.get(localObject);
					Object server = field.get(serverObject);
					if (local instanceof Date && server instanceof Date) {
						if (((Date) local).getTime() != ((Date) server).getTime()) {
							return true;
						}
					} else if (local == null ? server != null : !local.equals(server)) {
						return true;
					}
				}
			} catch (IllegalAccessException e) {
				throw new DatabaseException("Unable to compare " + localObject.getClass().getName(), e);
			}
			return false;
		}

		/**
		 * Saves what the object's @DbReferenceInformation fields hold: the rows of a mapping table
		 * when one is named, else the referenced object or list itself.
		 */
		public static void saveAllDataReferenceFieldsWithMappingTables(BaseBusinessObject object, boolean saveChanges) throws IllegalAccessException, ListFilteredException {
			for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					DbReferenceInformation info = field.getAnnotation(DbReferenceInformation.class);
					if (info == null) {
						continue;
					}
					field.setAccessible(true);
					Object value = field.get(object);
					if (value == null) {
						continue;
					}
					if (!TextUtils.isEmpty(info.mappingTableName())) {
						SQLiteDatabase db = getDatabase();
						db.delete(info.mappingTableName(), info.thisColumnName() + " = ?", new String[] { object.getId() });
						for (Object referenced : (BaseBusinessObjectList<?>) value) {
							ContentValues values = new ContentValues();
							values.put(info.thisColumnName(), object.getId());
							values.put(info.foreignColumnName(), ((BaseBusinessObject) referenced).getId());
							db.insertOrThrow(info.mappingTableName(), null, values);
						}
					} else if (value instanceof BaseBusinessObjectList) {
						((BaseBusinessObjectList<?>) value).SaveListToLocalDb(saveChanges);
					} else if (value instanceof BaseBusinessObject) {
						((BaseBusinessObject) value).SaveToLocalDataBase(saveChanges, false);
					}
				}
			}
		}

		/**
		 * Calls the load method of each @DbReferenceInformation field, so the field is filled. A
		 * field that names no load method is left to its own getter.
		 */
		public static void LoadUpDataReferencesForObject(BaseBusinessObject object) {
			for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					DbReferenceInformation info = field.getAnnotation(DbReferenceInformation.class);
					if (info != null && info.fieldLoadMethodName().length() > 0) {
						try {
							Method load = object.getClass().getMethod(info.fieldLoadMethodName());
							load.invoke(object);
						} catch (ReflectiveOperationException e) {
							throw new DatabaseException("Unable to load " + field.getName() + " of " + object.getClass().getName(), e);
						}
					}
				}
			}
		}
	}
}
