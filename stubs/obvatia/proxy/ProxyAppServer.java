package obvatia.proxy;

import obvatia.bl.applicationaccess.FormPrintConfiguration;
import obvatia.bl.enhancedcleanroom.ExternalSterilizationLot;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ExceptionHandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the application server that the client reaches through this proxy: its data live in
 * an in-memory H2 database made from appserver.sql. Sign-in stand-in: the user is the setting
 * obvatia.user.
 */
public class ProxyAppServer {

	private static ProxyAppServer instance;
	private final Connection connection;

	private ProxyAppServer() throws SQLException {
		connection = DriverManager.getConnection("jdbc:h2:mem:appserver;INIT=RUNSCRIPT FROM 'classpath:appserver.sql'");
	}

	public static synchronized ProxyAppServer getInstance() {
		try {
			if (instance == null)
				instance = new ProxyAppServer();
			return instance;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<Object[]> execute(String sql, Object... values) throws ServerArchipelException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			List<Object[]> rows = new ArrayList<>();
			if (statement.execute()) {
				ResultSet rs = statement.getResultSet();
				while (rs.next()) {
					Object[] row = new Object[rs.getMetaData().getColumnCount()];
					for (int c = 0; c < row.length; c++)
						row[c] = rs.getObject(c + 1);
					rows.add(row);
				}
			}
			return rows;
		} catch (SQLException e) {
			throw new ServerArchipelException(e);
		}
	}

	public String getSysUserName(long id) {
		try {
			List<Object[]> rows = execute("SELECT NAME FROM SYSUSER WHERE ID = ?", id);
			return rows.isEmpty() ? null : (String) rows.get(0)[0];
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			return null;
		}
	}

	public long getCurrentSysUserID() {
		return Long.getLong("obvatia.user", 1);
	}

	public FormPrintConfiguration getFormPrintConfiguration(String form, String report, String workstation)
			throws ServerArchipelException {
		List<Object[]> rows = execute("SELECT PREVIEW FROM FORMPRINTCONFIGURATION WHERE FORMNAME = ?"
				+ " AND REPORTNAME = ? AND WORKSTATION = ?", form, report, workstation);
		return rows.isEmpty() ? null : new FormPrintConfiguration((Boolean) rows.get(0)[0]);
	}

	public EnhancedCleanroomMgr getEnhancedCleanroomMgr() {
		return new EnhancedCleanroomMgr();
	}

	public HelperMgr getHelperMgr() {
		return new HelperMgr();
	}

	public class EnhancedCleanroomMgr {

		public HashMap<Integer, String> getEnhancedCleanroomStatuses() throws ServerArchipelException {
			HashMap<Integer, String> statuses = new HashMap<>();
			for (Object[] row : execute("SELECT CODE, DESCRIPTION FROM ENHANCEDCLEANROOMSTATUS"))
				statuses.put((Integer) row[0], (String) row[1]);
			return statuses;
		}

		public List<ExternalSterilizationLot> getExternalSterilizationLots() throws ServerArchipelException {
			List<ExternalSterilizationLot> lots = new ArrayList<>();
			for (Object[] row : execute("SELECT ID, LOTNUMBER, STERILIZATIONDATE, STERILIZATIONLOTTYPE"
					+ " FROM EXTERNALSTERILIZATIONLOT ORDER BY ID")) {
				ExternalSterilizationLot lot = new ExternalSterilizationLot();
				lot.setID((Long) row[0]);
				lot.setLotNumber((String) row[1]);
				lot.setSterilizationDate((java.sql.Date) row[2]);
				lot.setSterilizationLotType((String) row[3]);
				lots.add(lot);
			}
			return lots;
		}
	}

	public class HelperMgr {

		public void updateColumn(String table, String column, long id, Object value) throws ServerArchipelException {
			execute("UPDATE \"" + table.replace("\"", "\"\"") + "\" SET \"" + column.replace("\"", "\"\"")
					+ "\" = ? WHERE ID = ?", value, id);
		}
	}
}
