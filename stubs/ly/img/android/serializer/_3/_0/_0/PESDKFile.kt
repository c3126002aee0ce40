// Stand-in for the editor kit's serialized settings file root (img.ly PE/VE SDK serializer).
package ly.img.android.serializer._3._0._0

open class PESDKFile
