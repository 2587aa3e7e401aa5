<?php
// Replaces the app's theme server: answers from themes.json. php -S localhost:8080 -t stubs/server
if (($_POST['Action'] ?? '') !== 'get_themes') {
    exit('{}');
}
$themes = array_filter(json_decode(file_get_contents(__DIR__ . '/themes.json'), true),
    function ($theme) { return $theme['category'] == $_POST['include_category']; });
if ($_POST['random'] === 'yes') {
    shuffle($themes);
}
echo json_encode(['result' => array_slice(array_values($themes), 0, $_POST['limit_record'])]);
