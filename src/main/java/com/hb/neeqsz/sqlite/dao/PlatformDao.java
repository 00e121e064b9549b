/*
 * Keeps DBPlatform rows grouped by companyId through ActiveAndroid. Saving replaces any earlier
 * rows for the entity's companyId, and getLastPlatform returns the newest row across all
 * companies. Failures are caught and printed: the finder gives an empty list, getLastPlatform
 * gives null and saveDBPlatform gives false.
 */
package com.hb.neeqsz.sqlite.dao;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.hb.neeqsz.sqlite.model.DBPlatform;

import java.util.ArrayList;
import java.util.List;

public class PlatformDao {

	public static void deleteByCompanyId(String companyId) {
		try {
			// Deletes all rows for the company; errors are only printed.
			new Delete().from(DBPlatform.class).where("companyId = ?", companyId)
					.execute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<DBPlatform> findDBPlatformByCompanyId(String companyId) {
		List<DBPlatform> dbPlatforms = null;
		try {
			// Newest first; an empty list comes back when the query throws.
			dbPlatforms = new Select().from(DBPlatform.class)
					.where("companyId = ? ", companyId).orderBy("Id desc")
					.execute();
		} catch (Exception e) {
			e.printStackTrace();
			dbPlatforms = new ArrayList<DBPlatform>();
		}
		return dbPlatforms;
	}

	public static boolean saveDBPlatform(DBPlatform entity) {
		boolean isSave = true;
		try {
				List<DBPlatform> dbPlatforms = new Select().from(DBPlatform.class)
						.where("companyId = ? ", entity.getCompanyId()).orderBy("Id desc")
						.execute();
				// Earlier rows with this companyId are deleted before entity.save(), so this path
				// leaves one row per company. If save throws after the delete, the company has no
				// row and false is returned.
				if (dbPlatforms != null && dbPlatforms.size() > 0) {
					// 删除之前保存的
					new Delete().from(DBPlatform.class).where("companyId = ?", entity.getCompanyId())
							.execute();
				}
				entity.save();
		} catch (Exception e) {
			isSave = false;
			e.printStackTrace();
		}
		return isSave;
	}

	public static DBPlatform getLastPlatform() {
		try {
			// The highest Id wins regardless of companyId; null comes back for an empty table or a
			// failed query.
			List<DBPlatform> dbPlatforms = new Select().from(DBPlatform.class)
					.orderBy("Id desc").execute();
			if (dbPlatforms.size() > 0) {
				return dbPlatforms.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
