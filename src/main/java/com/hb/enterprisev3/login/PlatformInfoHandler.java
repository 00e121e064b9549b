/*
 * Stores the platform-info reply for the current user's company as a DBPlatform row, the cache
 * that LoginManager.getPlatformInfo reads first. Only message code 1793 with a 200 result is
 * saved; anything else is ignored.
 */
package com.hb.enterprisev3.login;

import android.os.Message;

import com.hb.enterprisev3.AppConfig;
import com.hb.enterprisev3.net.interfaces.NetworkHandler;
import com.hb.enterprisev3.net.model.ResultObject;
import com.hb.enterprisev3.net.model.video.GetPlatformInfoResultData;
import com.hb.neeqsz.sqlite.dao.PlatformDao;
import com.hb.neeqsz.sqlite.model.DBPlatform;

final class PlatformInfoHandler extends NetworkHandler {

	public PlatformInfoHandler() {
		super();
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.obj != null) {
			switch (message.what) {
			default:
				break;
			case 1793: // platform info result
				ResultObject resultObject = (ResultObject) message.obj;
				if (resultObject.getHead().getCode() == 200) {
					// companyId must be a decimal string, because Long.valueOf throws
					// NumberFormatException otherwise. The company name comes from the current
					// user and the six ids from the reply.
					String companyId = AppConfig.getInstance().getCurrentUser()
							.getCompanyInfo().getCompanyId();
					GetPlatformInfoResultData data = ResultObject.getData(
							resultObject, GetPlatformInfoResultData.class);
					DBPlatform platform = new DBPlatform();
					platform.setCompanyId(Long.valueOf(companyId));
					platform.setCompany(AppConfig.getInstance().getCurrentUser()
							.getCompanyInfo().getCompanyName());
					platform.setPlmId(data.getPlmId());
					platform.setPvmId(data.getPvmId());
					platform.setPrmId(data.getPrmId());
					platform.setSubPrmId(data.getSubPrmId());
					platform.setUnitId(data.getUnitId());
					platform.setOrgId(data.getOrgId());
					PlatformDao.saveDBPlatform(platform);
				}
				break;
			}
		}
	}
}
