/*
 * Holds one list row: display name, numeric id and a drawable resource id.
 */
package ly.tabark1.TABARK

data  class  data (var name:String , var id:Int,var image:Int)
