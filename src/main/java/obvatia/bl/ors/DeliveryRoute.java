/*
 * Plain holder of a delivery route's number and description. Both stay null until set, because the
 * number is a boxed Integer.
 */
package obvatia.bl.ors;

public class DeliveryRoute {

	private Integer routeNumber;
	private String description;

	public Integer getRouteNumber() { return routeNumber; }
	public void setRouteNumber(Integer routeNumber) { this.routeNumber = routeNumber; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
